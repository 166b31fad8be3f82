package flc.ast.activity;

/** Game 2's screen. */
public class Game2Activity extends Game1Activity {
}
