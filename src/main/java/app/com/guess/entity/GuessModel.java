/*
 * A built question: the entry's fields plus the options GuessFilter made for it.
 */
package app.com.guess.entity;

public class GuessModel {
    public String title;
    public String img;
    public String answer;
    public AddGuessModel mAddGuessModel;
}
