/*
 * Inherits Game1Activity's screen, so it shows only this activity's title.
 */
package flc.ast.activity;

public class Game2Activity extends Game1Activity {
}
