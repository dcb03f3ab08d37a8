/*
 * Fills the fragment's webView, llRegularWelcome and scrollView fields from the layout and sends
 * clicks on R.id.next to its next method. unbind later nulls those fields and removes the
 * listener, and works only once: a second call throws.
 */
package com.wellera.android.pilldrillapp.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.wellera.android.pilldrillapp.R;

public class EnterpriseWelcomeFragment_ViewBinding<T extends EnterpriseWelcomeFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public EnterpriseWelcomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here instead of leaving
    // a null field for the fragment to hit later.
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llRegularWelcome = finder.findRequiredViewAsType(source, R.id.llRegularWelcome, "field 'llRegularWelcome'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.next, "method 'next'");
    // nextView is kept so that unbind can remove this listener.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: it is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.llRegularWelcome = null;
    target.scrollView = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
