/*
 * Feeds a RecyclerView with bio cards and ad slots. The constructor copies the given bios and puts
 * a null before every sixth one, and getItemViewType maps each null to the ad layout and every
 * other entry to the bio card. Binding a card shows its text and like count and wires its buttons
 * to like, copy, preview, share and edit the bio. A like click runs LikeTransactionHandler on the
 * child named by the bio's id and flips the same like on the local model, saved through
 * BioDatabaseHelper, so the card updates at once. Preview reuses one dialog built in setUpDialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.ixviria.instabio.Activities.ViewEditBioActivity;
import com.ixviria.instabio.R;
import com.greedygame.core.adview.GGAdview;
import com.greedygame.core.interstitial.general.GGInterstitialAd;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_ONE marks ad slots, and TYPE_ZERO, left at its default of 0, marks bio cards.
     */
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;
    public static int TYPE_ZERO;
    public Activity activity;
    public DatabaseReference adapterReference2;
    /**
     * Set by a like click just before updatelike reads it.
     */
    public String bioID;
    /**
     * Holds the bios plus null entries for ad slots, so its size is larger than the given list
     * once that list has more than six items.
     */
    public List<BioModel> bioModelList;
    public ClipboardManager clipboardManager;
    public Context context;
    public GGInterstitialAd ggInterstitialAd;
    public boolean hideLike;
    public BioDatabaseHelper offlineDatabaseHelper;
    public Dialog preview_dialog;
    public TextView preview_text;
    /**
     * One handler instance serves every like, since it carries no per-bio state and reads the bio
     * from the data it is given.
     */
    public Transaction.Handler UPlike;

    /**
     * Toggles the current device's like on the stored bio. The uid is added to or removed from
     * userliked as "uid," and likes moves by one to match.
     */
    class LikeTransactionHandler implements Transaction.Handler {

        @Override
        public Transaction.Result doTransaction(MutableData mutableData) {
            BioModel bioModel;
            if (mutableData.getValue() != null) {
                bioModel = mutableData.getValue(BioModel.class);
                // For example, userliked "a,b," with uid "b" becomes "a," and likes drops by one.
                // With uid "c", it becomes "a,b,c," and likes rises by one.
                if (bioModel.getUserliked().contains(DeviceInfo.uid)) {
                    bioModel.setLikes(bioModel.getLikes() - 1);
                    bioModel.setUserliked(bioModel.getUserliked().replace(DeviceInfo.uid + ",", ""));
                } else {
                    bioModel.setLikes(bioModel.getLikes() + 1);
                    bioModel.setUserliked(bioModel.getUserliked() + DeviceInfo.uid + ",");
                }
            } else {
                // no data at the node: commit it unchanged, so the database runs this again with the
                // server's value if it has one
                return Transaction.success(mutableData);
            }
            // The toggled model is written back as the node's new value.
            mutableData.setValue(bioModel);
            return Transaction.success(mutableData);
        }

        /**
         * The commit result is not used, and the card has already updated itself locally.
         */
        @Override
        public void onComplete(DatabaseError databaseError, boolean committed, DataSnapshot dataSnapshot) {
        }
    }

    /**
     * Loads its native ad once, when the holder is created. setTypeOne does nothing, so a recycled
     * ad holder keeps the ad it already loaded.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linearLayout;

        public AdViewHolder(View view) {
            super(view);
            ((GGAdview) view.findViewById(R.id.ggAdView_native)).loadAd(new AdViewListener() {
                @Override
                public void onAdLoadFailed(AdError adError) {
                    Log.d("GGADS", "Ad Load Failed " + adError);
                }

                @Override
                public void onAdLoaded() {
                    Log.d("GGADS", "Ad Loaded");
                }

                @Override
                public void onReadyForRefresh() {
                    Log.d("GGADS", "Ad Ready for refresh");
                }

                @Override
                public void onUiiClosed() {
                    Log.d("GGADS", "Uii closed");
                }

                @Override
                public void onUiiOpened() {
                    Log.d("GGADS", "Uii Opened");
                }
            });
        }
    }

    /**
     * Looks up each control once, so that binding a recycled holder needs no view searches.
     */
    public class BioViewHolder extends RecyclerView.ViewHolder {
        public TextView bio;
        public LinearLayout copyBio;
        public LinearLayout editBio;
        public TextView hashtags;
        public ImageView likeBTimg;
        public LinearLayout likeBt;
        public TextView likes;
        public LinearLayout preview;
        public LinearLayout shareBio;

        public BioViewHolder(View view) {
            super(view);
            this.bio = view.findViewById(R.id.bio);
            this.hashtags = view.findViewById(R.id.hashtags);
            this.likes = view.findViewById(R.id.likes);
            this.likeBt = view.findViewById(R.id.like_button);
            this.likeBTimg = view.findViewById(R.id.likeBTimg);
            this.copyBio = view.findViewById(R.id.copyBio);
            this.preview = view.findViewById(R.id.preview);
            this.shareBio = view.findViewById(R.id.shareBio);
            this.editBio = view.findViewById(R.id.editBio);
        }
    }

    public BioAdapter(List<BioModel> list, Context context, Activity activity, boolean hideLike) {
        this.bioModelList = new ArrayList<>();
        this.adapterReference2 = DatabaseConfig.configuredDatabaseReference("instabios");
        this.UPlike = new LikeTransactionHandler();
        // a null entry before every sixth bio marks an ad slot
        for (int i = 0; i < list.size(); i++) {
            // With 13 bios, positions 0 to 5 hold bios 0 to 5, position 6 is null, positions 7 to
            // 12 hold bios 6 to 11, position 13 is null and position 14 holds bio 12.
            if (i != 0 && i % 6 == 0) {
                this.bioModelList.add(null);
            }
            this.bioModelList.add(list.get(i));
        }
        this.context = context;
        this.activity = activity;
        this.hideLike = hideLike;
        this.offlineDatabaseHelper = new BioDatabaseHelper(activity);
        // Comes after this.context is set, because the dialog is built from it.
        setUpDialog();
    }

    private void updatelike() {
        // Uses the bioID field, so callers must set it first.
        this.adapterReference2.child(this.bioID).runTransaction(this.UPlike);
    }

    public String deAccent(String str) {
        // NFD splits accented letters into a base letter plus combining marks, and the regex
        // deletes those marks. For example, "é" becomes "e".
        return Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(Normalizer.normalize(str, Normalizer.Form.NFD)).replaceAll("");
    }

    @Override
    public int getItemCount() {
        return this.bioModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is an ad slot and gets TYPE_ONE. Any bio gets TYPE_ZERO.
        return this.bioModelList.get(position) == null ? TYPE_ONE : TYPE_ZERO;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast matches because onCreateViewHolder built the holder for this same view type.
        if (holder.getItemViewType() == TYPE_ZERO) {
            setTypeZero((BioViewHolder) holder, position);
        }
        if (holder.getItemViewType() == TYPE_ONE) {
            setTypeOne((AdViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_ZERO) {
            return new BioViewHolder(LayoutInflater.from(this.context).inflate(R.layout.bio_recycle_layout, viewGroup, false));
        }
        if (viewType == TYPE_ONE) {
            return new AdViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_ad_view, viewGroup, false));
        }
        // Any view type other than TYPE_ZERO or TYPE_ONE ends here.
        throw new RuntimeException("The type has to be ONE or TWO");
    }

    public void setTypeOne(final AdViewHolder adViewHolder, int position) {
    }

    /**
     * Reached only for non-null entries, so bioModel is a real bio.
     */
    public void setTypeZero(final BioViewHolder bioViewHolder, int position) {
        final BioModel bioModel = this.bioModelList.get(position);
        // Both branches set visibility because holders are recycled. Setting it in only one branch
        // would let a card keep the state of the bio it showed before.
        if (this.hideLike) {
            bioViewHolder.likeBt.setVisibility(View.GONE);
        } else {
            bioViewHolder.likeBt.setVisibility(View.VISIBLE);
        }
        // ic_like shows when this device's uid is already in userliked, and ic_like2 shows
        // otherwise.
        if (bioModel.getUserliked().contains(DeviceInfo.uid)) {
            bioViewHolder.likeBTimg.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_like));
        } else {
            bioViewHolder.likeBTimg.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_like2));
        }
        bioViewHolder.bio.setText(bioModel.getBio());
        bioViewHolder.likes.setText(String.valueOf(bioModel.getLikes()) + " likes");
        bioViewHolder.likeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // bioID must be assigned before updatelike, which reads it.
                BioAdapter.this.bioID = bioModel.getId();
                BioAdapter.this.updatelike();
                // The local toggle is decided from the card's own copy of the bio, separately from
                // the transaction, which decides from the database's copy.
                if (bioModel.getUserliked().contains(DeviceInfo.uid)) {
                    bioModel.setUserliked(bioModel.getUserliked().replace(DeviceInfo.uid + ",", ""));
                    bioModel.setLikes(bioModel.getLikes() - 1);
                    BioAdapter.this.offlineDatabaseHelper.updateBio(bioModel);
                    bioViewHolder.likeBTimg.setImageDrawable(BioAdapter.this.context.getResources().getDrawable(R.drawable.ic_like2));
                    bioViewHolder.likes.setText(String.valueOf(bioModel.getLikes()) + " likes");
                    // Returning here keeps the unlike path from falling into the like steps below.
                    return;
                }
                bioModel.setUserliked(bioModel.getUserliked() + DeviceInfo.uid + ",");
                bioModel.setLikes(bioModel.getLikes() + 1);
                BioAdapter.this.offlineDatabaseHelper.updateBio(bioModel);
                bioViewHolder.likeBTimg.setImageDrawable(BioAdapter.this.context.getResources().getDrawable(R.drawable.ic_like));
                bioViewHolder.likes.setText(String.valueOf(bioModel.getLikes()) + " likes");
            }
        });
        bioViewHolder.copyBio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipData clipData = ClipData.newPlainText("Source Text", bioModel.getBio());
                // The clipboard service is fetched again on each click and kept in the field.
                BioAdapter.this.clipboardManager = (ClipboardManager) BioAdapter.this.context.getSystemService(Context.CLIPBOARD_SERVICE);
                BioAdapter.this.clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(BioAdapter.this.context, "Copy to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        bioViewHolder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared dialog's text is replaced before it is shown, so it always shows the
                // bio just tapped.
                BioAdapter.this.preview_text.setText(bioModel.getBio());
                BioAdapter.this.preview_dialog.show();
            }
        });
        bioViewHolder.shareBio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, bioModel.getBio());
                // A chooser lets the user pick the app that receives the bio as plain text.
                BioAdapter.this.context.startActivity(Intent.createChooser(intent, "Sharing...."));
            }
        });
        bioViewHolder.editBio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each edit click makes a new interstitial and replaces the one from the last
                // click.
                BioAdapter.this.ggInterstitialAd = new GGInterstitialAd(BioAdapter.this.context, "YOUR_AD_UNIT_ID");
                InterstitialAdListener listener = new InterstitialAdListener() {
                    @Override
                    public void onAdClosed() {
                        Log.d("GGADS", "Ad Closed");
                        // After the ad closes, the same instance loads again so another ad can be
                        // ready.
                        BioAdapter.this.ggInterstitialAd.loadAd();
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.d("GGADS", "Ad Left Application");
                    }

                    @Override
                    public void onAdLoadFailed(AdError adError) {
                        Log.d("GGADS", "Ad Load Failed " + adError);
                    }

                    @Override
                    public void onAdLoaded() {
                        Log.d("GGADS", "Ad Loaded");
                    }

                    @Override
                    public void onAdOpened() {
                        Log.d("GGADS", "Ad Opened");
                    }
                };
                BioAdapter.this.ggInterstitialAd.setListener(listener);
                BioAdapter.this.ggInterstitialAd.loadAd();
                // The ad shows only if it already counts as loaded right after loadAd. Otherwise
                // the edit screen opens with no ad.
                if (BioAdapter.this.ggInterstitialAd.isAdLoaded()) {
                    BioAdapter.this.ggInterstitialAd.show();
                }
                Intent intent = new Intent(BioAdapter.this.context, ViewEditBioActivity.class);
                // The whole BioModel goes as the "Bio" extra, so it must be a type that putExtra
                // accepts.
                intent.putExtra("Bio", bioModel);
                BioAdapter.this.context.startActivity(intent);
            }
        });
    }

    public void setUpDialog() {
        this.preview_dialog = new Dialog(this.context);
        // The window feature has to be requested before setContentView adds the content.
        this.preview_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.preview_dialog.setContentView(R.layout.preview_dialog2);
        this.preview_dialog.setCancelable(true);
        this.preview_dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationFade;
        this.preview_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.preview_dialog.getWindow().setGravity(Gravity.TOP);
        this.preview_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The view lookup works only after setContentView has inflated preview_dialog2.
        this.preview_text = this.preview_dialog.findViewById(R.id.preview_bio_text);
        ((GGAdview) this.preview_dialog.findViewById(R.id.ggAdView_banner)).loadAd(new AdViewListener() {
            @Override
            public void onAdLoadFailed(AdError adError) {
                Log.d("GGADS", "Ad Load Failed " + adError);
            }

            @Override
            public void onAdLoaded() {
                Log.d("GGADS", "Ad Loaded");
            }

            @Override
            public void onReadyForRefresh() {
                Log.d("GGADS", "Ad Ready for refresh");
            }

            @Override
            public void onUiiClosed() {
                Log.d("GGADS", "Uii closed");
            }

            @Override
            public void onUiiOpened() {
                Log.d("GGADS", "Uii Opened");
            }
        });
    }
}
