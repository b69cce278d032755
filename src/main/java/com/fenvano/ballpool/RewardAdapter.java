package com.fenvano.ballpool;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class RewardAdapter extends ArrayAdapter<Reward> {
    private int layout;
    private int nbrTry;
    private InterstitialAd interstitialAd;

    public RewardAdapter(@NonNull Context context, @LayoutRes int resource, @NonNull List<Reward> objects) {
        super(context, resource, objects);
        layout = resource;
        nbrTry = 0;
        interstitialAd = new InterstitialAd(getContext());
        interstitialAd.setAdUnitId(getContext().getResources().getString(R.string.interstitial_ad));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed(){
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    @Override
    public @NonNull View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        Reward currentReward = this.getItem(position);
        RewardHolder rewardHolder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(layout, parent, false);

            rewardHolder = new RewardHolder();
            rewardHolder.setCode(convertView.findViewById(R.id.code));
            rewardHolder.setValue(convertView.findViewById(R.id.value));
            rewardHolder.setApply(convertView.findViewById(R.id.apply_button));
            convertView.setTag(rewardHolder);
        } else {
            rewardHolder = (RewardHolder) convertView.getTag();
        }


        rewardHolder.getCode().setText(currentReward.getCode());
        rewardHolder.getValue().setText(currentReward.getValue());

        rewardHolder.getApply().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nbrTry >= 4) {
                    Intent resultActivity = new Intent(getContext(),FinalActivity.class);
                    getContext().startActivity(resultActivity);
                    if (interstitialAd.isLoaded() ){
                        interstitialAd.show();
                    }
                } else {
                    showRetryDialog();
                }
                if (interstitialAd.isLoaded() && (nbrTry == 0 || nbrTry == 2)){
                    interstitialAd.show();
                }

                nbrTry++;

            }
        });

        return convertView;
    }



    private void showRetryDialog() {
        new AlertDialog.Builder(getContext())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Used code!!!")
                .setMessage("Oops! This code is used a lot of time, please try another one")
                .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                })
                .show();
    }

}
