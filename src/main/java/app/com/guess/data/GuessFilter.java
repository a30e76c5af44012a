/*
 * Both public methods parse the option count from a string and pass it to build, so they give the
 * same result. A count that is not a number throws NumberFormatException. The questions keep the
 * input's order.
 */
package app.com.guess.data;

import app.com.guess.entity.AddGuessModel;
import app.com.guess.entity.DataModel;
import app.com.guess.entity.GuessModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Turns the loaded entries into questions whose options are the answer and other answers of the
 * same list.
 */
public final class GuessFilter {

    public static List<GuessModel> getBrains(List<DataModel> list, String count) {
        return build(list, Integer.parseInt(count));
    }

    public static List<GuessModel> getMovies(List<DataModel> list, String count) {
        return build(list, Integer.parseInt(count));
    }

    /**
     * Each option list holds the answer and count - 1 other distinct answers, in random order; pos is
     * the index of the answer among them.
     */
    private static List<GuessModel> build(List<DataModel> list, int count) {
        List<String> answers = new ArrayList<>();
        for (DataModel data : list)
            answers.add(data.answer);
        // LinkedHashSet drops repeated answers while keeping first-seen order; with 张艺谋 twice
        // among five entries, four distinct answers remain.
        answers = new ArrayList<>(new LinkedHashSet<>(answers));
        List<GuessModel> guessModels = new ArrayList<>();
        for (DataModel data : list) {
            List<String> others = new ArrayList<>(answers);
            // After deduplication the answer occurs once, so removing it leaves only other answers
            // and it cannot appear twice among the options.
            others.remove(data.answer);
            Collections.shuffle(others);
            AddGuessModel addGuessModel = new AddGuessModel();
            // This is copied out of subList so that adding the answer does not write into others.
            // It needs count - 1 to be at most the number of other answers: with four distinct
            // answers, count 3 takes 2 of the 3 others, while count 5 throws
            // IndexOutOfBoundsException and count 0 throws as well.
            addGuessModel.options = new ArrayList<>(others.subList(0, count - 1));
            addGuessModel.options.add(data.answer);
            Collections.shuffle(addGuessModel.options);
            // pos is found after the second shuffle; for example, options [李安, 姜文, 张艺谋] with
            // answer 张艺谋 give pos 2.
            addGuessModel.pos = addGuessModel.options.indexOf(data.answer);
            GuessModel guessModel = new GuessModel();
            guessModel.title = data.title;
            guessModel.img = data.img;
            guessModel.answer = data.answer;
            guessModel.mAddGuessModel = addGuessModel;
            guessModels.add(guessModel);
        }
        return guessModels;
    }
}
