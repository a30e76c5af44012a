/*
 * Checks build's invariants many times, since options are shuffled at random.
 */
package app.com.guess.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.com.guess.entity.AddGuessModel;
import app.com.guess.entity.DataModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class GuessFilterTest {

    @Test
    public void optionsHoldTheAnswerAtPosAndDistinctOtherAnswers() {
        // The repeated first answer tests that deduplication keeps it from appearing twice, and
        // four distinct answers leave three others, enough for count 3.
        List<String> answers = List.of("张艺谋", "张艺谋", "李安", "王家卫", "姜文");
        List<DataModel> list = new ArrayList<>();
        for (String answer : answers) {
            DataModel data = new DataModel();
            data.answer = answer;
            list.add(data);
        }
        for (int round = 0; round < 20; round++) {
            for (int i = 0; i < list.size(); i++) {
                AddGuessModel guess = GuessFilter.getMovies(list, "3").get(i).mAddGuessModel;
                // Three distinct values prove that no option list held a duplicate.
                assertEquals(3, new HashSet<>(guess.options).size());
                assertEquals(answers.get(i), guess.options.get(guess.pos));
                assertTrue(answers.containsAll(guess.options));
            }
        }
    }
}
