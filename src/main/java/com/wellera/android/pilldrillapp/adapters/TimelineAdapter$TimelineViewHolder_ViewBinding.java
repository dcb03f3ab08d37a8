package com.wellera.android.pilldrillapp.adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.innovattic.font.FontTextView;
import com.wellera.android.pilldrillapp.R;

public class TimelineAdapter$TimelineViewHolder_ViewBinding<T extends TimelineAdapter.TimelineViewHolder> implements Unbinder {
  protected T target;

  public TimelineAdapter$TimelineViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_timeline_title, "field 'tvTitle'", FontTextView.class);
    target.ivHealthMoodView = finder.findRequiredViewAsType(source, R.id.iv_timeline_health_mood_view, "field 'ivHealthMoodView'", ImageView.class);
    target.tvHealthMoodDesc = finder.findRequiredViewAsType(source, R.id.tv_datetime_view, "field 'tvHealthMoodDesc'", FontTextView.class);
    target.iv_noteIndicator = finder.findRequiredViewAsType(source, R.id.iv_note_indicator, "field 'iv_noteIndicator'", ImageView.class);
    target.tvNoteText = finder.findRequiredViewAsType(source, R.id.tv_note_text, "field 'tvNoteText'", FontTextView.class);
    target.tv_doseTag = finder.findRequiredViewAsType(source, R.id.tv_doseTag, "field 'tv_doseTag'", FontTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivHealthMoodView = null;
    target.tvHealthMoodDesc = null;
    target.iv_noteIndicator = null;
    target.tvNoteText = null;
    target.tv_doseTag = null;

    this.target = null;
  }
}
