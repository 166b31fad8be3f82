package flc.ast.activity;

/** The screen of game 2, showing its label like Game1Activity. */
public class Game2Activity extends Game1Activity {
}
