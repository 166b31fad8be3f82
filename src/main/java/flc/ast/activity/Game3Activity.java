package flc.ast.activity;

/** Game 3's screen. */
public class Game3Activity extends Game1Activity {
}
