package com.my.car.rules.utils;

/**
 * How a question page talks to the screen that pages through the questions.
 */
public interface CallBack {
    /** Moves on to the next question. */
    void nextPage();

    /** Reports the page's right and wrong answer counts. */
    void setNum(int rightNum, int wrongNum);
}
