/*
 * Declares an empty class with no fields or methods and no superclass but Object.
 */
package com.xxx.ysyp.ui;

public class LoadingActivity {
}
