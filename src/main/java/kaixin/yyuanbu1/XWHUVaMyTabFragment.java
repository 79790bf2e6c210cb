package kaixin.yyuanbu1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

public class XWHUVaMyTabFragment extends Fragment implements View.OnClickListener {

    private View view;
    // 评价
    RelativeLayout rlMeEvaluate;
    // 意见反馈
    RelativeLayout rlMeFeedback;
    // 服务和协议
    RelativeLayout rlMeProtocol;

    //app详情页
    RelativeLayout Vrl_me_evaluate;

    //隐私协议
    RelativeLayout Vrl_me_yinshi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragent_me, container, false);
        VinitLayout();
        return view;
    }

    public void VinitLayout() {
        // rlMeEvaluate and Vrl_me_evaluate look up the same id, so both point at the same view;
        // only Vrl_me_evaluate gets a listener.
        rlMeEvaluate = (RelativeLayout) view.findViewById(R.id.Vrl_me_evaluate);


        Vrl_me_evaluate= (RelativeLayout) view.findViewById(R.id.Vrl_me_evaluate);
        rlMeFeedback = (RelativeLayout) view.findViewById(R.id.rl_me_feedback);
        rlMeProtocol = (RelativeLayout) view.findViewById(R.id.rl_me_protocol);

      Vrl_me_yinshi=(RelativeLayout) view.findViewById(R.id.Vrl_me_yinshi);

        // Each of these rows must exist in the layout, or findViewById returns null and
        // setOnClickListener throws.
        Vrl_me_yinshi.setOnClickListener(this);
        Vrl_me_evaluate.setOnClickListener(this);
        rlMeFeedback.setOnClickListener(this);
        rlMeProtocol.setOnClickListener(this);
    }

    public static boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() == 0 ? false : true;
    }

    @Override
    public void onClick(View v) {
        // A switch on resource ids needs them to be compile-time constants.
        switch (v.getId()) {
            case R.id.Vrl_me_evaluate:
                if (hasAnyMarketInstalled(getActivity())) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    // FLAG_ACTIVITY_NEW_TASK starts the store page in its own task.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);

                }
            break;
            case R.id.Vrl_me_yinshi:
                //隐私协议
                startActivity(new Intent(getActivity(), XqXieyiActivity.class));
            break;
            case R.id.rl_me_feedback:

                //意见反馈
                startActivity(new Intent(getActivity(), XqFeedBack.class));

                break;
            case R.id.rl_me_protocol:
                //用户协议
                startActivity(new Intent(getActivity(), XqXieyiActivity.class));
                break;
        }
    }
}
