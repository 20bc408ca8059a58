/*
 * Binds the fragment_job_detail_actions layout to public typed fields: a LinearLayout root holding
 * a message EditText, attach and send ImageButtons, and three nested layout containers. inflate
 * creates the tree and passes its root to bind. bind resolves six required ids in a fixed order
 * and builds the binding only once all of them are present. A missing view stops the search at
 * that point and is reported by resource name in a NullPointerException.
 */
package io.ralsavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.ralsavio.customer.R;

public final class FragmentJobDetailActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton attachButton;

  /**
   * A plain EditText; no listeners or input handling are attached in this class.
   */
  @NonNull
  public final EditText conversationMessage;

  @NonNull
  public final ImageButton conversationSend;

  @NonNull
  public final LinearLayout editTextLinearLayout;

  @NonNull
  public final LinearLayout individualMessageSendLayout;

  @NonNull
  public final RelativeLayout messageBoxLayout;

  private FragmentJobDetailActionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton attachButton, @NonNull EditText conversationMessage,
      @NonNull ImageButton conversationSend, @NonNull LinearLayout editTextLinearLayout,
      @NonNull LinearLayout individualMessageSendLayout,
      @NonNull RelativeLayout messageBoxLayout) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.conversationMessage = conversationMessage;
    this.conversationSend = conversationSend;
    this.editTextLinearLayout = editTextLinearLayout;
    this.individualMessageSendLayout = individualMessageSendLayout;
    this.messageBoxLayout = messageBoxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobDetailActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobDetailActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot false keeps the returned view the inflated
    // root; attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_job_detail_actions, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobDetailActionsBinding bind(@NonNull View rootView) {
    // id records the lookup in progress; if attach_button and conversation_message resolve but
    // conversation_send does not, id stays at R.id.conversation_send, the message names it, and
    // the remaining three ids are never searched.
    int id;
    missingId: {
      id = R.id.attach_button;
      ImageButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.conversation_message;
      EditText conversationMessage = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessage == null) {
        break missingId;
      }

      id = R.id.conversation_send;
      ImageButton conversationSend = ViewBindings.findChildViewById(rootView, id);
      if (conversationSend == null) {
        break missingId;
      }

      // The container lookups are as mandatory as the widgets, so removing or renaming any of
      // these layouts in the layout resource makes bind throw even if no caller reads the field.
      id = R.id.edit_text_linear_layout;
      LinearLayout editTextLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.individual_message_send_layout;
      LinearLayout individualMessageSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (individualMessageSendLayout == null) {
        break missingId;
      }

      id = R.id.message_box_layout;
      RelativeLayout messageBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageBoxLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; any other root type
      // fails here with ClassCastException.
      return new FragmentJobDetailActionsBinding((LinearLayout) rootView, attachButton,
          conversationMessage, conversationSend, editTextLinearLayout, individualMessageSendLayout,
          messageBoxLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
