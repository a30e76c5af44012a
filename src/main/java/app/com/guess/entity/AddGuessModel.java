/*
 * Holds one question's option texts and the answer's index within them.
 */
package app.com.guess.entity;

import java.util.List;

public class AddGuessModel {
    public List<String> options;
    public int pos;//答案在 options 中的位置
}
