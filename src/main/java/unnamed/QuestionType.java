package unnamed;

/** Whether an onboarding question takes one answer or several. */
public enum QuestionType {
    SINGLE_CHOICE,
    MULTI_CHOICE
}
