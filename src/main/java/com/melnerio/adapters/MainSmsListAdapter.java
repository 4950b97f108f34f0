/*
 * Lists conversation threads with the contact's name, the last message text, a formatted date and
 * the contact photo. Tapping a row opens CustomSmsList for that thread's number. A long press
 * offers to delete that thread or, after confirming, every thread. Each deletion updates storage
 * through ManageSms and also edits the shared data list before redrawing. The contacts, SMS and
 * dates managers are injected in the constructor, before any binding.
 */
package com.melnerio.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.Dagger.DaggerBuilder;
import com.melnerio.managers.ManageContacts;
import com.melnerio.managers.ManageDates;
import com.melnerio.managers.ManageSms;
import com.melnerio.model.ContactClass;
import com.melnerio.model.SmsThread;
import com.melnerio.ui.CustomSmsList;
import com.tello.ui.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class MainSmsListAdapter extends RecyclerView.Adapter<MainSmsListAdapter.SmsThreadHolder> {
	int layoutResourceId;

	/**
	 * The caller's list is edited directly: one delete removes an element and delete-all clears
	 * it.
	 */
	ArrayList<SmsThread> data = null;

	Context context;

	@Inject
	ManageContacts contactsManager;

	@Inject
	ManageSms smsManager;

	@Inject
	ManageDates datesManager;

	@NonNull
	@Override
	public SmsThreadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.main_sms_list_item, parent, false);

		return new SmsThreadHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull SmsThreadHolder holder, int position) {
		final SmsThread sms = data.get(position);
		final int itemPosition = position;
		holder.nameTV.setText(sms.getName());
		holder.bodyTV.setText(sms.getLastSmsText());
		// Formatting is left to ManageDates. This adapter calls getTimeOrDate, while the
		// conversation view calls getTimeAndDate.
		String dateTime = datesManager.getTimeOrDate(sms.getLast_date());
		holder.dateTV.setText(dateTime);

		// Looks up the contact on every bind. getContactId is called on the result with no null
		// check, so the manager must return a contact even for a number it does not know.
		ContactClass contact = contactsManager.getContactDetailsByNumber(sms.getNumber(), context);
		contactsManager.displayProfileImage(contact.getContactId(), holder.photoRL, false, context);

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(context, CustomSmsList.class);
				// The thread's number is passed under the "number" extra so the opened screen
				// knows which conversation to show.
				intent.putExtra("number", sms.getNumber());
				context.startActivity(intent);
			}
		});
		holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				// Passes the number and the position captured at bind time. Deleting one thread
				// later removes the row at that position.
				showEditMenu(sms.getNumber(), itemPosition, context);
				return true;
			}
		});


	}

	@Override
	public int getItemCount() {
		if (data != null)
			return data.size();
		else
			return 0;
	}

	public MainSmsListAdapter(ArrayList<SmsThread> data, Context context) {


		this.context = context;
		this.data = data;

		DaggerBuilder.getDaggerComponent(context).inject(MainSmsListAdapter.this);
	}

	private void showEditMenu(final String number, final int position, final Context context) {

		// Label order must match the switch cases: 0 deletes this thread, 1 asks before clearing
		// everything.
		final CharSequence[] items = {context.getString(com.tello.ui.R.string.delete_conversation), context.getString(com.tello.ui.R.string.clear_sms_history)};

		// Creating and Building the Dialog
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int pos) {
				{
					switch (pos) {
						case 0:
							// The thread is deleted from storage by number, then its row is
							// removed by the captured position. Both must refer to the same
							// thread.
							smsManager.deleteThreadByNumber(number, context);
							data.remove(position);
							notifyDataSetChanged();
							break;
						case 1:
							deleteAllConversations(context);
							break;


					}
				}

			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(context.getString(com.tello.ui.R.string.conversation_title));
		builder.setItems(items, listener);
		builder.show();

	}

	private void deleteAllConversations(final Context context) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setMessage(context.getString(com.tello.ui.R.string.sure_delete_all_conversations));
		alertDialog.setPositiveButton(context.getString(com.tello.ui.R.string.ok), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// Clears storage first, then empties the shown list, so after OK the screen has no
				// rows. Cancel leaves both unchanged.
				smsManager.deleteAllThreads(context);
				data.clear();
				notifyDataSetChanged();
				dialog.cancel();
			}
		});

		alertDialog.setNegativeButton(context.getString(com.tello.ui.R.string.cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		alertDialog.create().show();
	}

	/**
	 * Holds the row's views, found once when the row is created, so binding does not look them up
	 * again.
	 */
	public static class SmsThreadHolder extends RecyclerView.ViewHolder {

		TextView nameTV;
		TextView dateTV;
		TextView bodyTV;

		ImageView photoRL;

		public SmsThreadHolder(@NonNull View itemView) {
			super(itemView);
			nameTV=(TextView)itemView.findViewById(R.id.sms_list_name);
			dateTV=(TextView)itemView.findViewById(R.id.sms_list_date);
			bodyTV=(TextView)itemView.findViewById(R.id.sms_list_body);
			photoRL=(ImageView)itemView.findViewById(R.id.contact_face);
		}
	}
}
