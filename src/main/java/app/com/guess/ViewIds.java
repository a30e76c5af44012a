/*
 * Gathers nine generated R.id values under plain names; each constant holds exactly the R.id value
 * of the same name, so renaming a layout id changes it here too.
 */
package app.com.guess;

import quiz.guess.game.R;

/**
 * The ids that the quiz screens look up through getView.
 */
public final class ViewIds {
    public static final int topBar = R.id.topBar;
    public static final int titleText = R.id.titleText;
    public static final int coverImage = R.id.coverImage;
    public static final int previousButton = R.id.previousButton;
    public static final int nextButton = R.id.nextButton;
    public static final int recyclerView = R.id.recyclerView;
    public static final int questionNumberText = R.id.questionNumberText;
    public static final int backButton = R.id.backButton;
    public static final int tipButton = R.id.tipButton;
}
