/*
 * Screen that only inflates the static commission layout in onCreate and has no further logic.
 */
package com.example.shuai.anantexi.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.shuai.anantexi.R;

public class CommissionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission);
    }
}
