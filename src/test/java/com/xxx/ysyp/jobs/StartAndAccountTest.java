package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.ui.activity.LoginActivity;

import org.junit.Test;

public class StartAndAccountTest extends JobTestBase {

    @Test
    public void freshStartOpensLogin() {
        Activity splash = launch();
        LoginActivity login = next(LoginActivity.class);
        assertTrue(splash.isFinishing());
        System.out.println(visibleTexts(login));
    }
}
