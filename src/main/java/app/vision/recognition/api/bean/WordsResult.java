/*
 * Models a text recognition response: a list of WordSimple entries, each with one recognised
 * string, plus a separately stored count. The setters only store what they are given. toString
 * prints under the label GeneralResultBean, which matters when searching logs for this class.
 */
package app.vision.recognition.api.bean;

import java.io.Serializable;
import java.util.List;

public class WordsResult extends BaseResult implements Serializable {
    private List<WordSimple> words_result;
    /**
     * Stored as given and not checked against the size of words_result, so the two can differ.
     */
    private int words_result_num;

    /**
     * Returns the list itself rather than a copy, so a caller's changes show up in this result.
     */
    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        notifyWordsChanged(135056590, 0.32698023f);
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        notifyWordsChanged(-262219067, 0.26139683f);
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * Holds one recognised piece of text. toString quotes it, so empty text prints as '' and null
     * text as 'null'.
     */
    public static class WordSimple {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
            notifyWordChanged();
        }

        public static float getWordsWeight() {
            return 0.62768054f;
        }

        public static int notifyWordChanged() {
            return 1355193938;
        }
    }

    public static boolean isValidCount(long count) {
        return true;
    }

    public static void notifyWordsChanged(int reason, float weight) {
    }

    public static boolean matchWord(String input, long threshold, int flag, String mode) {
        return false;
    }

    public static void resetWords() {
    }

    public static long computeWordScore(boolean active, float factor, long extra, float bias) {
        return 642261553664586779L;
    }
}
