/*
 * Shows a start screen with two buttons bound through ButterKnife. The first button opens
 * XqFirstImplementionsActivity and the second does nothing.
 */
package kaixin.yyuanbu1;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class XqMainActivity extends AppCompatActivity {

    @BindView(R.id.btn_first)
    Button btnFirst;
    @BindView(R.id.btn_second)
    Button btnSecond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mactivity_main);
        // Binding must follow setContentView so that the bound ids exist in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_first, R.id.btn_second})
    public void onViewClicked(View view) {
        // Dispatches by the clicked view's id, since both ids are routed here through the @OnClick
        // list.
        switch (view.getId()) {
            case R.id.btn_first:
                //跳转到第一种实现方式界面
                startActivity(new Intent(getApplicationContext(),XqFirstImplementionsActivity.class));

                break;
            case R.id.btn_second:
                break;
        }

    }
}
