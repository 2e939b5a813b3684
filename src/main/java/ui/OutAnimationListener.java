/*
 * Moves the quiz on when the answer buttons' fade-out ends, by raising the quiz's public
 * currentIndex and then calling showNextQuestion. The start and repeat callbacks do nothing.
 */
package ui;

import android.view.animation.Animation;

import nickname.name.QuizActivity;

/**
 * Listens to the fade-out of the answer buttons; when it ends, the quiz moves on to its next
 * question, or to the result after the last one.
 */
public final class OutAnimationListener implements Animation.AnimationListener {
    public final QuizActivity quizActivity;

    public OutAnimationListener(QuizActivity quizActivity) {
        this.quizActivity = quizActivity;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Each ended fade-out adds exactly one. After the first answer AppTest sees "Question 2 of
        // 10" together with row questionOrder.get(1).
        quizActivity.currentIndex++;
        quizActivity.showNextQuestion();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
