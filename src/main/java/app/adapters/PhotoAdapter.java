/*
 * Shows a list of photos as bitmaps loaded by Glide, each row wired to an item click handler. The
 * photos list backs both getItemCount and onBindViewHolder, and addItems extends it from a storage
 * listing result. selectedPhotoFlow is held as a public field; this class does not emit into it
 * itself.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.event.SingleEvent;
import app.ui.listeners.ContextUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.storage.ListResult;
import com.zalrenia.ski.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;

public final class PhotoAdapter extends RecyclerView.Adapter {
	@NotNull
	public ArrayList photos;
	@NotNull
	public final MutableSharedFlow<SingleEvent<Bitmap>> selectedPhotoFlow;

	public PhotoAdapter(@NotNull MutableSharedFlow<SingleEvent<Bitmap>> selectedPhotoFlow) {
		super();
		Intrinsics.checkNotNullParameter(selectedPhotoFlow, "selectedPhotoFlow");
		this.selectedPhotoFlow = selectedPhotoFlow;
		this.photos = new ArrayList();
	}

	public int getItemCount() {
		return this.photos.size();
	}

	public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
		PhotoViewHolder photoHolder = (PhotoViewHolder)holder;
		View removePhoto = photoHolder.removePhoto;
		Intrinsics.checkNotNullExpressionValue(removePhoto, "holder.removePhoto");
		// 8 is View.GONE; the remove button is hidden on every bind, and nothing in this adapter
		// shows it again.
		removePhoto.setVisibility(8);
		((RequestBuilder)Glide.with((View)photoHolder.photo).asBitmap().load(this.photos.get(position)).diskCacheStrategy(DiskCacheStrategy.ALL)).into(photoHolder.photo);
		View itemView = photoHolder.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
		// The listener is given the adapter and the holder rather than a fixed position.
		ContextUtilsKt.setOnClickActionListener(itemView, null, new ItemListClickListener(this, photoHolder));
	}

	/**
	 * Success listener for the event's photo listing: appends that page (see ItemsUpdateListener).
	 */
	public final void addItems(@NotNull ListResult result) {
		// A new listener is built for each call and invoked at once with the result; the adapter
		// keeps no reference to it.
		new ItemsUpdateListener(this).invoke(result);
	}

	@NotNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		return new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.event_photo_list_item_photo, parent, false));
	}

	public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
		@NotNull
		public final ImageView photo;
		@NotNull
		public final ImageView removePhoto;

		public PhotoViewHolder(@NotNull View item) {
			super(item);
			// These lookups are not null-checked, so a missing id leaves the field null, which
			// onBindViewHolder rejects for removePhoto.
			this.photo = (ImageView)item.findViewById(R.id.photo);
			this.removePhoto = (ImageView)item.findViewById(R.id.remove_picture_button);
		}
	}
}
