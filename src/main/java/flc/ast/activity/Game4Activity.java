package flc.ast.activity;

/** Game 4's screen. */
public class Game4Activity extends Game1Activity {
}
