/*
 * Shows a feedback screen whose button reads the typed text, shows a thank-you toast and closes
 * the activity.
 */
package kaixin.yyuanbu1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 帮助反馈页面
 *
 */
public class XqFeedBack extends  Activity {
    /**
     * Assigned in onCreate once the layout is inflated, and read by the button's click listener.
     */
    EditText  help_feedback =null;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jianyiactivity);// 设置用户界面
        Button but_help_feedback = (Button) findViewById(R.id.but_help_feedback);
        help_feedback = (EditText) findViewById(R.id.help_feedback);
        but_help_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                help_feedback.getText().toString();
                try {
                    // The toast is queued before finish, and a toast keeps showing after its
                    // activity closes.
                    Toast.makeText(XqFeedBack.this,"感谢您的反馈。",Toast.LENGTH_SHORT).show();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
