/*
 * Binds the two buttons found in the source view into the target's fields and forwards their
 * clicks to onViewClicked. unbind clears the fields and listeners and may run only once; a second
 * call throws IllegalStateException.
 */
package kaixin.yyuanbu1;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the two buttons of mactivity_main and routes their clicks to onViewClicked.
 */
public class XqMainActivity_ViewBinding implements Unbinder {
  private XqMainActivity target;

  /**
   * The views are kept so that unbind can remove their listeners even after the target's fields
   * are nulled.
   */
  private View btnFirstView;
  private View btnSecondView;

  public XqMainActivity_ViewBinding(XqMainActivity target) {
    // Using the decor view lets the lookup search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public XqMainActivity_ViewBinding(final XqMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_first, "field 'btnFirst' and method 'onViewClicked'");
    target.btnFirst = Utils.castView(view, R.id.btn_first, "field 'btnFirst'", Button.class);
    btnFirstView = view;
    // The debouncing listener ignores a rapid repeat click, so onViewClicked does not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_second, "field 'btnSecond' and method 'onViewClicked'");
    target.btnSecond = Utils.castView(view, R.id.btn_second, "field 'btnSecond'", Button.class);
    btnSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XqMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above.
    this.target = null;

    target.btnFirst = null;
    target.btnSecond = null;

    btnFirstView.setOnClickListener(null);
    btnFirstView = null;
    btnSecondView.setOnClickListener(null);
    btnSecondView = null;
  }
}
