package flc.ast.activity;

/** The screen of game 4, showing its label like Game1Activity. */
public class Game4Activity extends Game1Activity {
}
