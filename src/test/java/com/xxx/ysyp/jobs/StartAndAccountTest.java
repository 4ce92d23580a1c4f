package com.xxx.ysyp.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xxx.ysyp.JobTestBase;
import com.xxx.ysyp.module.home.PreMainActivity;

import org.junit.Test;

public class StartAndAccountTest extends JobTestBase {

    @Test
    public void signInOpensTheFrontHome() {
        Activity home = signIn("13800000001");
        assertTrue(home instanceof PreMainActivity);
    }
}
