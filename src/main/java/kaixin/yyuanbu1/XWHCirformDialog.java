/*
 * Builds a centered modal dialog around a layout supplied by the caller and passes taps on its two
 * text buttons to a callback. The constructor applies the style, sets the content view and stores
 * the listener. onCreate runs when the dialog is first shown; it finds the cancel and ok views in
 * that layout and registers the dialog itself as their click handler. onClick then hands each tap
 * on unchanged, and the receiver decides what to do.
 */
package kaixin.yyuanbu1;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class XWHCirformDialog extends Dialog implements View.OnClickListener {

    private Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids must exist in the layout passed to the constructor; if either lookup returns
        // null, the setOnClickListener calls at the end of onCreate throw a NullPointerException.
        TextView btncancle =(TextView) findViewById(R.id.textView_canel);
        TextView btnok = (TextView)findViewById(R.id.textview_ok);
        String oneStr = "";

        SpannableStringBuilder spannablePointedLabel = new SpannableStringBuilder(oneStr);

        final int start_User_Agreement = oneStr.indexOf("");
        final int end_User_Agreement = start_User_Agreement + "".length();
        final int start_Privacy_Policy = oneStr.indexOf("");
        final int end_Privacy_Policy = start_Privacy_Policy + "".length();
        final int start_Child_Privacy_Protection = oneStr.indexOf("");
        final int end_Child_Privacy_Protection = start_Child_Privacy_Protection + "".length();

        final int start_Third_Party_Information_Sharing = oneStr.indexOf("");
        final int end_Third_Party_Information_Sharing = start_Third_Party_Information_Sharing + "".length();
        final int start_Information_Processing_Records = oneStr.indexOf("");
        final int end_Information_Processing_Records = start_Information_Processing_Records + "".length();

        // Each link span overrides onClick with an empty body and does not call super, so tapping
        // the span does not open its URL. updateDrawState first applies URLSpan's default link
        // styling and then replaces the color and the underline.
        URLSpan span_User_Agreement = new URLSpan("") {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);       //设置颜色
                ds.setUnderlineText(false);      //设置下划线，默认个带下划线
            }
        };

        URLSpan span_Privacy_Policy = new URLSpan("") {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE); //设置颜色
                ds.setUnderlineText(false);      //设置下划线，默认个带下划线
            }
        };
        URLSpan span_Child_Privacy_Protection = new URLSpan("") {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE); //设置颜色
                ds.setUnderlineText(false);      //设置下划线，默认个带下划线
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of a range outside the
        // span.
        spannablePointedLabel.setSpan(span_User_Agreement, start_User_Agreement, end_User_Agreement, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePointedLabel.setSpan(span_Privacy_Policy, start_Privacy_Policy, end_Privacy_Policy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePointedLabel.setSpan(span_Child_Privacy_Protection, start_Child_Privacy_Protection, end_Child_Privacy_Protection, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan span_Third_Party_Information_Sharing = new ForegroundColorSpan(Color.GRAY); //需要变色的地方
        ForegroundColorSpan span_Information_Processing_Records = new ForegroundColorSpan(Color.GRAY); //需要变色的地方
        spannablePointedLabel.setSpan(span_Third_Party_Information_Sharing, start_Third_Party_Information_Sharing, end_Third_Party_Information_Sharing, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablePointedLabel.setSpan(span_Information_Processing_Records, start_Information_Processing_Records, end_Information_Processing_Records, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        btncancle.setOnClickListener(this);
        btnok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Nothing is dismissed here: the listener gets the raw view and decides by its id, so the
        // splash screen's listener cancels the dialog itself in both branches.
        this.mListener.onClick(v);
    }

    /**
     * Callback type for the button taps; this one method serves both buttons.
     */
    public interface LeaveMyDialogListener {
        public void onClick(View view);
    }

    //自定义接口
    private LeaveMyDialogListener mListener;

    /**
     * The content view is set here, not in onCreate, so the views exist before show() triggers
     * onCreate. Only the gravity of the window attributes is changed, to CENTER; the other
     * attributes are written back as they were.
     */
    public XWHCirformDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener listener) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        this.mListener = listener;
        this.mcontext = context;
    }

}
