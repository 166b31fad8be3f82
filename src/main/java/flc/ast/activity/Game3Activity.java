package flc.ast.activity;

/** The screen of game 3, showing its label like Game1Activity. */
public class Game3Activity extends Game1Activity {
}
