/*
 * Defines the onboarding questionnaire as static data built once in the static initializer: five
 * questions in a fixed order, each with a choice type, an optional subtitle and a list of options.
 * Options of the concern and goal questions also carry the focus categories they map to.
 * selectedOptionValue turns stored answers, a map from an integer key to a list of selected option
 * indices, back into the value of the first chosen option of a given question. A two-entry list of
 * focus categories and a default category are kept alongside.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import motivation.apptem.bu.R;

// Onboarding questions and their answer options
public abstract class ConcernOptions {
    /**
     * Multi-choice; each of its six options maps to exactly one focus category.
     */
    public static final Question concernQuestion;
    /**
     * Multi-choice; like the concern question, but with a seventh option mapped to every category.
     */
    public static final Question goalQuestion;
    public static final Question ageQuestion;
    public static final Question timeQuestion;
    public static final Question genderQuestion;
    /**
     * Holds the five questions in the order concern, goal, age, time, gender.
     */
    public static final List questions;

    /**
     * Holds MOTIVATION then CONFIDENCE.
     */
    public static final List focusCategories;
    public static final FocusCategory defaultCategory;

    // Value of the first selected option stored under key i, or "" if none
    public static final String selectedOptionValue(Map map, int i, Question question) {
        // Reads the list stored under key i and uses its first element as an index into
        // question.options. The result is "" when the key is missing, the list is empty or the
        // option's value is null. For example, {0: [1, 3]} with concernQuestion gives the value of
        // option 1, the stress option, and the later selection 3 is ignored. An index outside the
        // options list makes List.get throw IndexOutOfBoundsException.
        String str;
        List list = (List) map.get(Integer.valueOf(i));
        // firstOrNull yields null for an empty list, so an empty selection falls through to "".
        Number number = list != null ? (Integer) CollectionsKt.firstOrNull(list) : null;
        if (number != null) {
            str = ((QuestionOption) question.options.get(number.intValue())).value;
        } else {
            str = null;
        }
        return str != null ? str : "";
    }

    static {
        // Boxed because the subtitle is nullable; the age, time and gender questions pass null
        // instead.
        Integer concernSubtitle = Integer.valueOf(R.string.q_concern_subtitle);
        concernQuestion = new Question(
                R.string.q_concern,
                concernSubtitle,
                QuestionType.MULTI_CHOICE,
                Lists.of(new QuestionOption[]{
                        new QuestionOption(R.string.q_concern_insecurity, Lists.single(FocusCategory.CONFIDENCE), "insecurity"),
                        new QuestionOption(R.string.q_concern_stress, Lists.single(FocusCategory.CALM), "stress"),
                        new QuestionOption(R.string.q_concern_no_motivation, Lists.single(FocusCategory.MOTIVATION), "no_motivation"),
                        new QuestionOption(R.string.q_concern_relationships, Lists.single(FocusCategory.RELATIONSHIPS), "relationships"),
                        new QuestionOption(R.string.q_concern_breakup, Lists.single(FocusCategory.HEALING), "breakup"),
                        new QuestionOption(R.string.q_concern_career, Lists.single(FocusCategory.SUCCESS), "career")
                })
        );
        goalQuestion = new Question(
                R.string.q_goal,
                Integer.valueOf(R.string.q_goal_subtitle),
                QuestionType.MULTI_CHOICE,
                Lists.of(new QuestionOption[]{
                        new QuestionOption(R.string.q_goal_confidence, Lists.single(FocusCategory.CONFIDENCE), "confidence"),
                        new QuestionOption(R.string.q_goal_calm, Lists.single(FocusCategory.CALM), "calm"),
                        new QuestionOption(R.string.q_goal_motivation, Lists.single(FocusCategory.MOTIVATION), "motivation"),
                        new QuestionOption(R.string.q_goal_relationships, Lists.single(FocusCategory.RELATIONSHIPS), "relationships"),
                        new QuestionOption(R.string.q_goal_healing, Lists.single(FocusCategory.HEALING), "healing"),
                        new QuestionOption(R.string.q_goal_success, Lists.single(FocusCategory.SUCCESS), "success"),
                        new QuestionOption(R.string.q_goal_all, FocusCategory.entries, "all")
                })
        );
        // This question and the two after it are single-choice and have no subtitle.
        ageQuestion = new Question(
                R.string.q_age,
                null,
                QuestionType.SINGLE_CHOICE,
                Lists.of(new QuestionOption[]{
                        new QuestionOption("18-24", R.string.q_age_18_24),
                        new QuestionOption("25-34", R.string.q_age_25_34),
                        new QuestionOption("35-44", R.string.q_age_35_44),
                        new QuestionOption("45+", R.string.q_age_45)
                })
        );
        timeQuestion = new Question(
                R.string.q_time,
                null,
                QuestionType.SINGLE_CHOICE,
                Lists.of(new QuestionOption[]{
                        new QuestionOption("morning", R.string.q_time_morning),
                        new QuestionOption("afternoon", R.string.q_time_afternoon),
                        new QuestionOption("evening", R.string.q_time_evening),
                        new QuestionOption("anytime", R.string.q_time_anytime)
                })
        );
        genderQuestion = new Question(
                R.string.q_gender,
                null,
                QuestionType.SINGLE_CHOICE,
                Lists.of(new QuestionOption[]{
                        new QuestionOption("male", R.string.q_gender_male),
                        new QuestionOption("female", R.string.q_gender_female),
                        new QuestionOption("", R.string.q_gender_skip)
                })
        );
        questions = Lists.of(new Question[]{concernQuestion, goalQuestion, ageQuestion, timeQuestion, genderQuestion});

        focusCategories = Lists.of(new FocusCategory[]{
                FocusCategory.MOTIVATION,
                FocusCategory.CONFIDENCE
        });
        // Same category that heads focusCategories.
        defaultCategory = FocusCategory.MOTIVATION;
    }
}
