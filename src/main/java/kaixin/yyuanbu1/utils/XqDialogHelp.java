/*
 * Supplies AlertDialog builders: getDialog returns a bare builder for the given Context, and
 * getMessageDialog adds a message and one positive button wired to the caller's listener. Callers
 * still call create() or show() themselves.
 */
package kaixin.yyuanbu1.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * 对话框构造相关
 */
public class XqDialogHelp {

    /**
     * 获取一个默认配置好的Dialog，只需添加消息和按钮就可以
     * @param Xqcontext  上下文
     * @return Builder
     */
    public static AlertDialog.Builder getDialog(Context Xqcontext){
        AlertDialog.Builder builder = new AlertDialog.Builder(Xqcontext);
        return builder;
    }

    public static AlertDialog.Builder getMessageDialog(Context Xqcontext, String message, DialogInterface.OnClickListener monClick){
        AlertDialog.Builder builder = getDialog(Xqcontext);
        builder.setMessage(message);
        builder.setPositiveButton("\u0237\ufffd\ufffd", monClick);
        return builder;
    }

}
