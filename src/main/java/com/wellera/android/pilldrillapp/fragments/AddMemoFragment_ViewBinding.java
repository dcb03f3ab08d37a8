/*
 * Wires an AddMemoFragment's view fields and event handlers to views found through a ButterKnife
 * Finder, and later tears them down again. The constructor looks up each required view and stores
 * it on the target. It attaches a text watcher to the memo field and debounced click listeners to
 * the delete and save buttons, keeping those three views in private fields so unbind can detach
 * exactly those listeners. unbind clears the target's fields, removes the listeners and drops the
 * target reference, so it works once and throws on any later call.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.innovattic.font.FontEditText;
import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class AddMemoFragment_ViewBinding<T extends AddMemoFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  private View view2131624105;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener needs
   * the same object that was added.
   */
  private TextWatcher view2131624105TextWatcher;

  private View view2131624152;

  private View view2131624110;

  public AddMemoFragment_ViewBinding(final T target, final Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_doselabel = finder.findRequiredViewAsType(source, R.id.tv_dose_labels, "field 'tv_doselabel'", FontTextView.class);
    target.tv_doseName = finder.findRequiredViewAsType(source, R.id.tv_dose_name, "field 'tv_doseName'", FontTextView.class);
    target.tv_doseTime = finder.findRequiredViewAsType(source, R.id.tv_dose_time, "field 'tv_doseTime'", FontTextView.class);
    target.tv_doseTag = finder.findRequiredViewAsType(source, R.id.tv_dose_tag, "field 'tv_doseTag'", FontTextView.class);
    target.iv_mood = finder.findRequiredViewAsType(source, R.id.iv_mood, "field 'iv_mood'", ImageView.class);
    target.cv_medication = finder.findRequiredViewAsType(source, R.id.card_view, "field 'cv_medication'", CardView.class);
    // The memo view is looked up once and reused for the field cast, the watcher and
    // view2131624105, so all three refer to the same view.
    view = finder.findRequiredView(source, R.id.tv_memo, "field 'tv_memo' and method 'memoTextChanged'");
    target.tv_memo = finder.castView(view, R.id.tv_memo, "field 'tv_memo'", FontEditText.class);
    view2131624105 = view;
    view2131624105TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards to the fragment; the CharSequence is cast to Editable
        // through castParam first, and the other two callbacks stay empty.
        target.memoTextChanged(finder.<Editable>castParam(p0, "onTextChanged", 0, "memoTextChanged", 0));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131624105TextWatcher);
    target.tv_letterCount = finder.findRequiredViewAsType(source, R.id.tv_letter_count, "field 'tv_letterCount'", FontTextView.class);
    view = finder.findRequiredView(source, R.id.btn_delete_note, "field 'btn_delete_memo' and method 'onDeleteClicked'");
    target.btn_delete_memo = finder.castView(view, R.id.btn_delete_note, "field 'btn_delete_memo'", Button.class);
    view2131624152 = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a burst of
    // taps on delete does not all reach onDeleteClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    // The save button gets no field on the target; it is found only to attach the click handler
    // and is kept in view2131624110 so unbind can detach it.
    view = finder.findRequiredView(source, R.id.btn_save_note, "method 'onSaveClicked'");
    view2131624110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_doselabel = null;
    target.tv_doseName = null;
    target.tv_doseTime = null;
    target.tv_doseTag = null;
    target.iv_mood = null;
    target.cv_medication = null;
    target.tv_memo = null;
    target.tv_letterCount = null;
    target.btn_delete_memo = null;

    ((TextView) view2131624105).removeTextChangedListener(view2131624105TextWatcher);
    view2131624105TextWatcher = null;
    view2131624105 = null;
    view2131624152.setOnClickListener(null);
    view2131624152 = null;
    view2131624110.setOnClickListener(null);
    view2131624110 = null;

    this.target = null;
  }
}
