package com.fenvano.ballpool;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {



    private static int CODE_LENGTH = 6;

    RewardAdapter rewardAdapter;
    private AdView bannerAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        bannerAd = findViewById(R.id.banner_ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        ArrayList<Reward> rewards = loadReward();
        rewardAdapter = new RewardAdapter(this, R.layout.rewards_list, rewards);
        ListView rewardsList = findViewById(R.id.rewards_list);

        rewardsList.setAdapter(rewardAdapter);

    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        if(! rewardAdapter.getInterstitialAd().isLoaded()) {
            rewardAdapter.getInterstitialAd().loadAd(new AdRequest.Builder().build());
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    private ArrayList<Reward> loadReward() {
        ArrayList<Reward> rewards = new ArrayList<Reward>();

        for (int i = 0; i < 40; i ++) {
            rewards.add(new Reward(randomCode(),randomValue()));
        }

        return rewards;
    }

    public static String randomCode() {
        Random generator = new Random();
        StringBuilder randomStringBuilder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++){
            randomStringBuilder.append((char) (generator.nextInt(95) + 32));
        }
        return randomStringBuilder.toString();
    }

    public static String randomValue() {
        Random random = new Random();
        int num = random.nextInt(10000 - 250) + 250;
        return String.valueOf(num);
    }
}
