/*
 * Keeps twelve rows of two strings in an instance field, so each QuizData has its own array. As
 * AppTest checks by index, column 0 fills the first answer button and column 1 the second.
 */
package shared;

/**
 * The quiz's questions: every row holds the two answers to the one question that the quiz's
 * layout asks (R.string.question); the quiz asks ten rows in shuffled order.
 */
public final class QuizData {
    public final String[][] questions = {
            {"Cats", "Dogs"},
            {"Summer", "Winter"},
            {"Sunrise", "Sunset"},
            {"Mountains", "The sea"},
            {"Tea", "Coffee"},
            {"Books", "Films"},
            {"Sweet", "Salty"},
            {"City", "Countryside"},
            {"Rain", "Snow"},
            {"Pizza", "Burgers"},
            {"Early bird", "Night owl"},
            {"Music", "Silence"},
    };
}
