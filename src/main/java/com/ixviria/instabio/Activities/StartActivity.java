/*
 * The start screen. It inflates activity_start and sets its start button to open MainActivity. It
 * does not finish itself.
 */
package com.ixviria.instabio.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixviria.instabio.R;

import unnamed.BaseActivity;

/**
 * Shown after the splash: its one button opens the home screen.
 */
public class StartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // StartActivity.this is required here, because a bare this would be the anonymous
                // listener, which is not a Context.
                startActivity(new Intent(StartActivity.this, MainActivity.class));
            }
        });
    }
}
