/*
 * Binds the interim screen's views into a SetupInterimFragment and wires its two buttons. The
 * continue button calls goToNext and the alternate button calls goBackOrSkip, each through a
 * debouncing click listener. The clickable views are kept in fields so that unbind can detach
 * their listeners. unbind then nulls every bound field and the target, so a second call throws.
 */
package com.wellera.android.pilldrillapp.fragments.setup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontButton;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class SetupInterimFragment_ViewBinding<T extends SetupInterimFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; otherwise the view would go on holding a listener
   * that refers to the target.
   */
  private View continueSetupView;
  private View altSetupView;

  public SetupInterimFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Found once as a plain View and then cast, so that the same view serves both as the field and
    // as the click source.
    view = finder.findRequiredView(source, R.id.button_continue_setup, "field 'btn_continue_setup' and method 'goToNext'");
    target.btn_continue_setup = finder.castView(view, R.id.button_continue_setup, "field 'btn_continue_setup'", FontButton.class);
    continueSetupView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself on the
    // next main-thread pass, so a double tap cannot start goToNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.goToNext();
      }
    });
    view = finder.findRequiredView(source, R.id.button_alt_setup, "field 'btn_continue_alt' and method 'goBackOrSkip'");
    // Bound as a FontTextView, not a button, and its text is read back in goBackOrSkip to tell
    // back from skip.
    target.btn_continue_alt = finder.castView(view, R.id.button_alt_setup, "field 'btn_continue_alt'", FontTextView.class);
    altSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.goBackOrSkip();
      }
    });
    target.setup_inst_title = finder.findRequiredViewAsType(source, R.id.setup_inst_title, "field 'setup_inst_title'", FontTextView.class);
    target.setup_inst_text = finder.findRequiredViewAsType(source, R.id.setup_inst_text, "field 'setup_inst_text'", FontTextView.class);
    // The connectors are only shown or hidden, so they are kept as plain views with no cast.
    target.setup_connector_1 = finder.findRequiredView(source, R.id.setup_connector_1, "field 'setup_connector_1'");
    target.setup_connector_2 = finder.findRequiredView(source, R.id.setup_connector_2, "field 'setup_connector_2'");
    target.setup_connector_3 = finder.findRequiredView(source, R.id.setup_connector_3, "field 'setup_connector_3'");
    target.setup_step_circle_1 = finder.findRequiredViewAsType(source, R.id.setup_step_circle_1, "field 'setup_step_circle_1'", FontTextView.class);
    target.setup_step_circle_2 = finder.findRequiredViewAsType(source, R.id.setup_step_circle_2, "field 'setup_step_circle_2'", FontTextView.class);
    target.setup_step_circle_3 = finder.findRequiredViewAsType(source, R.id.setup_step_circle_3, "field 'setup_step_circle_3'", FontTextView.class);
    target.setup_step_circle_4 = finder.findRequiredViewAsType(source, R.id.setup_step_circle_4, "field 'setup_step_circle_4'", FontTextView.class);
    target.setup_step_header_1 = finder.findRequiredViewAsType(source, R.id.setup_step_header_1, "field 'setup_step_header_1'", FontTextView.class);
    target.setup_step_header_2 = finder.findRequiredViewAsType(source, R.id.setup_step_header_2, "field 'setup_step_header_2'", FontTextView.class);
    target.setup_step_header_3 = finder.findRequiredViewAsType(source, R.id.setup_step_header_3, "field 'setup_step_header_3'", FontTextView.class);
    target.setup_step_header_4 = finder.findRequiredViewAsType(source, R.id.setup_step_header_4, "field 'setup_step_header_4'", FontTextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_continue_setup = null;
    target.btn_continue_alt = null;
    target.setup_inst_title = null;
    target.setup_inst_text = null;
    target.setup_connector_1 = null;
    target.setup_connector_2 = null;
    target.setup_connector_3 = null;
    target.setup_step_circle_1 = null;
    target.setup_step_circle_2 = null;
    target.setup_step_circle_3 = null;
    target.setup_step_circle_4 = null;
    target.setup_step_header_1 = null;
    target.setup_step_header_2 = null;
    target.setup_step_header_3 = null;
    target.setup_step_header_4 = null;

    // Listeners are detached before the view references are dropped; after that the buttons no
    // longer reach the fragment.
    continueSetupView.setOnClickListener(null);
    continueSetupView = null;
    altSetupView.setOnClickListener(null);
    altSetupView = null;

    this.target = null;
  }
}
