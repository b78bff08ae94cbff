/*
 * Stand-in for the error screen of MVVMHabit's CustomActivityOnCrash (not served here), opened by
 * CaocConfig's crash handler: a message, a restart button (or close, when no restart activity is
 * set) and, when details were passed, a button that shows them.
 */
package me.goldze.mvvmhabit.crash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DefaultErrorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String details = getIntent().getStringExtra(CaocConfig.EXTRA_DETAILS);
        final Intent restart = getIntent().getParcelableExtra(CaocConfig.EXTRA_RESTART);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setText("程序出现了意外错误");
        message.setTextSize(18);
        layout.addView(message);

        Button close = new Button(this);
        close.setText(restart != null ? "重新启动" : "关闭程序");
        close.setOnClickListener(v -> {
            if (restart != null) {
                startActivity(restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
            finish();
        });
        layout.addView(close);

        if (details != null) {
            Button showDetails = new Button(this);
            showDetails.setText("错误详情");
            showDetails.setOnClickListener(v -> new AlertDialog.Builder(this)
                    .setTitle("错误详情")
                    .setMessage(details)
                    .setPositiveButton("关闭", null)
                    .show());
            layout.addView(showDetails);
        }
        setContentView(layout);
    }
}
