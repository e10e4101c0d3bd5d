package com.welnerix.banibayani;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 *
 * A calculator App for the Hausa Language.
 * Contains text to Hausa speech engine.
 */

public class HausaCalActivity extends Activity implements View.OnClickListener {

    /**
     * Codes for the key last pressed. Elsewhere 999 means no key is pending, and for the clip
     * field, nothing to play.
     */
    public static final int LAST_KEY_HFIGURE    = 0;
    public static final int LAST_KEY_HOPERATOR  = 1;
    public static final int LAST_KEY_HBACKSPACE = 2;
    public static final int LAST_KEY_BANIBAYANI = 3;
    public static final int LAST_KEY_HEQUALS    = 4;

    /**
     * Clips of the figures 0 to 9 (sifili, ɗaya ... tara), indexed by the figure.
     */
    private static final int[] UNIT_HCLIPS = { R.raw.hhh_sifili, R.raw.hhh_daya, R.raw.hhh_biyu,
            R.raw.hhh_uku, R.raw.hhh_hudu, R.raw.hhh_biyar, R.raw.hhh_shida, R.raw.hhh_bakwai,
            R.raw.hhh_takwas, R.raw.hhh_tara };

    /**
     * The figure buttons, indexed by their figure.
     */
    private static final int[] FIGURE_HBUTTONS = { R.id.btn_h0, R.id.btn_h1, R.id.btn_h2,
            R.id.btn_h3, R.id.btn_h4, R.id.btn_h5, R.id.btn_h6, R.id.btn_h7, R.id.btn_h8,
            R.id.btn_h9 };

    /**
     * Clips of the tens from 20 (ashirin) to 90 (casa'in), indexed by the tens figure.
     */
    private static final int[] TENS_HCLIPS = { 0, 0, R.raw.hhh_ashirin, R.raw.hhh_talatin,
            R.raw.hhh_arbain, R.raw.hhh_hamsin, R.raw.hhh_sittin, R.raw.hhh_sabain,
            R.raw.hhh_tamanin, R.raw.hhh_casain };

    /**
     * Miliyan, dubu and ɗari with their sizes, biggest first.
     */
    private static final long[] SCALE_HSIZES = { 1000000, 1000, 100 };
    private static final int[] SCALE_HCLIPS = { R.raw.hhh_miliyan, R.raw.hhh_dubu, R.raw.hhh_dari };

    private TextView current_hTextTxv, opt_hDisplayTxv, marquee_hTxv;

    private int audio_hFile2Play, last_hKey, play_hCountDown = 0, opt_hItemsCount = 0;

    private String curr_hText, current_hChar, operator_hTyped;

    private boolean lastWasOperator, is_hReading, callNumbersWhileTyping, justCompletedOperation;

    private ArrayList<String> operators_hAndOperands;
    /**
     * The playback queue, in the order the clips play.
     */
    private ArrayList<Integer> audio_hFiles2Play;

    private SharedPreferences myPrefs;

    private AdView hausaAdv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_hausacalc);

        hausaAdv = findViewById(R.id.advHausa);
        AdRequest adRequest = new AdRequest.Builder().build();
        hausaAdv.loadAd(adRequest);

        current_hTextTxv       = findViewById(R.id.txv_hCurrent);
        opt_hDisplayTxv        = findViewById(R.id.txv_hOptDisplay);
        marquee_hTxv           = findViewById(R.id.txv_hMarquee);

        // A TextView scrolls its marquee only while it is selected.
        marquee_hTxv.setSelected(true);

        operators_hAndOperands = new ArrayList<String>();

        // Runs after the views are found, because initialize writes to current_hTextTxv.
        initialize();

        myPrefs                = PreferenceManager.getDefaultSharedPreferences(HausaCalActivity.this);
        // Read only here, so a change made in settings takes effect when this activity is next
        // created.
        callNumbersWhileTyping = myPrefs.getBoolean("talkWhileTyping", false);

        for (int id : FIGURE_HBUTTONS) {
            findViewById(id).setOnClickListener(this);
        }
        int[] buttons = { R.id.btn_hPlus, R.id.btn_hMinus, R.id.btn_hMultiplyBy,
                R.id.btn_hDevideBy, R.id.btn_hEquals, R.id.btn_hAllClear, R.id.btn_hClear,
                R.id.btn_hBackSpace, R.id.btnBaniBayani, R.id.btnLokaci, R.id.btnTsari };
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }



    @Override
    public void onPause() {
        // Forwards the lifecycle to the ad view: pause before super.onPause, resume after
        // super.onResume, destroy before super.onDestroy.
        if (hausaAdv != null) {
            hausaAdv.pause();
        }
        super.onPause();
    }

    /** Called when the activity is resumed. */
    @Override
    public void onResume() {
        super.onResume();

        if (hausaAdv != null) {
            hausaAdv.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (hausaAdv != null) {
            hausaAdv.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view){

        int id = view.getId();

        switch(id){

            case R.id.btn_hAllClear:

                initialize();

                // All clear also drops the operand list, its count and the history line.
                operators_hAndOperands = new ArrayList<String>();
                opt_hItemsCount        = 0;

                opt_hDisplayTxv.setText("");

                break;

            case R.id.btn_hClear:

                // Clear wipes only the current entry; the operand list and history line stay, so
                // the calculation can go on.
                initialize();

                break;

            case R.id.btn_hBackSpace:

                audio_hFile2Play = 999;
                last_hKey        = LAST_KEY_HBACKSPACE;

                // curr_hText is shortened here; an empty entry is left as it is.
                if ( curr_hText.length() > 0 ) {
                    curr_hText = curr_hText.substring(0, curr_hText.length() - 1);
                }

                break;

            case R.id.btn_h0:
                // A zero is taken only after at least one digit of the entry, so an entry never
                // begins with 0, not even in place of a result.
                if ( curr_hText.length() < 1 || justCompletedOperation ) {
                    return;
                }
                // fall through: 0 is then taken like any other figure
            case R.id.btn_h1: case R.id.btn_h2: case R.id.btn_h3: case R.id.btn_h4:
            case R.id.btn_h5: case R.id.btn_h6: case R.id.btn_h7: case R.id.btn_h8:
            case R.id.btn_h9:
                int figure = 0;
                while ( FIGURE_HBUTTONS[figure] != id ) {
                    figure++;
                }
                current_hChar    = Integer.toString(figure);
                audio_hFile2Play = UNIT_HCLIPS[figure];
                last_hKey        = LAST_KEY_HFIGURE;
                break;

            case R.id.btn_hPlus:
                audio_hFile2Play = R.raw.hhh_tare;
                operator_hTyped  = "+";
                last_hKey        = LAST_KEY_HOPERATOR;
                break;

            case R.id.btn_hMinus:
                audio_hFile2Play = R.raw.hhh_debe;
                operator_hTyped  = "-";
                last_hKey        = LAST_KEY_HOPERATOR;
                break;

            case R.id.btn_hMultiplyBy:
                audio_hFile2Play = R.raw.hhh_sau;
                operator_hTyped  = "x";
                last_hKey        = LAST_KEY_HOPERATOR;
                break;

            case R.id.btn_hDevideBy:
                audio_hFile2Play = R.raw.hhh_raba;
                operator_hTyped  = "/";
                last_hKey        = LAST_KEY_HOPERATOR;
                break;

            case R.id.btn_hEquals:
                audio_hFile2Play = R.raw.hhh_daidai;
                operator_hTyped  = "=";
                last_hKey        = LAST_KEY_HEQUALS;
                break;

            case R.id.btnBaniBayani:

                last_hKey = LAST_KEY_BANIBAYANI;

                // Clears any earlier queue so only this number is read.
                audio_hFiles2Play.clear();

                // Example: "1234567" is shown as "1,234,567" and read as miliyan ɗaya da dubu
                // ɗari biyu da talatin da huɗu da ɗari biyar da sittin da bakwai. Only the whole
                // part of a result such as "3.50" is read.
                current_hTextTxv.setText(withThousandComma(curr_hText));

                String whole = curr_hText.split("\\.")[0];

                if ( whole.length() > 0 ) {
                    populate_hAudiosForNumber(Long.parseLong(whole));
                }

                callAudioFiles();

                break;

            case R.id.btnLokaci:

                audio_hFiles2Play.clear();

                processDateAndTime(Calendar.getInstance(),
                        myPrefs.getBoolean("addDateToTime", false));

                break;

            case R.id.btnTsari:

                // Capture the settings button

                Intent myIntent = new Intent(this, BBSettingsActivity.class);

                // The settings activity is not kept in the back stack once it is left.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(myIntent);

                break;
        }


        // The switch above only records the key, its clip and its character; the steps below act
        // on it. While any clip is playing this whole phase is skipped.
        if ( is_hReading == false ) {

                if (last_hKey == LAST_KEY_HFIGURE) {
                    // A figure typed right after a result starts a new calculation: both displays,
                    // the operand list and the queue are cleared before the digit is appended.
                    if (justCompletedOperation == true) {
                        String typed = current_hChar;
                        int clip     = audio_hFile2Play;

                        initialize();

                        operators_hAndOperands = new ArrayList<String>();
                        opt_hItemsCount        = 0;
                        opt_hDisplayTxv.setText("");

                        current_hChar    = typed;
                        audio_hFile2Play = clip;
                        last_hKey        = LAST_KEY_HFIGURE;
                    }

                    curr_hText = curr_hText + current_hChar;
                    current_hTextTxv.setText(curr_hText);
                }


                if (last_hKey == LAST_KEY_HOPERATOR) {

                    // An operator right after a result or another operator is ignored.
                    if (justCompletedOperation == true || lastWasOperator == true) {
                        last_hKey = 999; // to prevent this selection being recorded
                        return;
                    }

                }


                if ( last_hKey == LAST_KEY_HEQUALS ){

                    // "=" needs an operand, an operator and an operand, as in 1, +, 2, and is
                    // ignored after an operator or a result.
                    if ( lastWasOperator == true || justCompletedOperation == true
                            || opt_hItemsCount < 3 ) {
                        last_hKey = 999; // to prevent this selection being recorded
                        return;
                    }

                }

                // if user chose to talk while using calc, i.e. setting was on, then play
                if ( callNumbersWhileTyping == true && audio_hFile2Play != 999 ) {

                    // A new player is created for each key. is_hReading stays true until the clip
                    // ends, so keys pressed in the meantime skip this phase. The listener releases
                    // the player and clears the flags.
                    MediaPlayer mPlayer = MediaPlayer.create(getApplicationContext(), audio_hFile2Play);
                    is_hReading = true;
                    mPlayer.start();

                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            mp.reset();
                            mp.release();
                            audio_hFile2Play = 999;
                            is_hReading = false;
                        }
                    });

                }


                switch (last_hKey) {

                    case LAST_KEY_HEQUALS:

                        last_hKey = 999; // to prevent this selection being recorded

                        // fullOperation runs first with operator "=", so the history line ends in
                        // "= " before the result is appended to it.
                        fullOperation();
                        operators_hAndOperands.add(curr_hText);

                        // Example: 7 / 2 gives "3.50" and is shown as is; 2 + 3 gives "5.00",
                        // whose zero fraction is dropped to show "5".
                        curr_hText = String.format("%.2f", computeAll());
                        if (curr_hText.endsWith(".00")) {
                            curr_hText = curr_hText.substring(0, curr_hText.length() - 3);
                        }

                        current_hTextTxv.setText(curr_hText);
                        opt_hDisplayTxv.setText(opt_hDisplayTxv.getText().toString() + curr_hText);

                        justCompletedOperation = true;

                        break;

                    case LAST_KEY_HFIGURE:
                        current_hChar = "";
                        last_hKey = 999;  // to prevent this selection being recorded

                        lastWasOperator = false;

                        opt_hItemsCount++;
                        break;

                    case LAST_KEY_HOPERATOR:

                        fullOperation();
                        // Commits the entry and its operator to the list; the entry is then
                        // cleared so the next figure begins a new operand.
                        operators_hAndOperands.add(curr_hText);
                        operators_hAndOperands.add(operator_hTyped);
                        current_hTextTxv.setText(operator_hTyped);
                        curr_hText = "";
                        last_hKey  = 999; // leaving it to start at the next number after the operator
                        operator_hTyped = "";

                        lastWasOperator = true;

                        opt_hItemsCount++;
                        break;

                    // Backspace shortened curr_hText in the first switch; this only refreshes the
                    // display.
                    case LAST_KEY_HBACKSPACE:
                        current_hTextTxv.setText(curr_hText);
                        last_hKey = 999;  // to prevent this selection being recorded
                        break;
                }
        }
    }



    /**
     * Resets the entry and the reading state. It leaves operators_hAndOperands, the history line
     * and opt_hItemsCount untouched, and it writes to current_hTextTxv, so that view must be found
     * first.
     */
    private void initialize(){

        operator_hTyped = "";
        current_hChar = "";
        curr_hText = "";
        current_hTextTxv.setText("");

        audio_hFile2Play = 999;
        last_hKey = 999;

        audio_hFiles2Play = new ArrayList<Integer>();
        justCompletedOperation = false;
        lastWasOperator = false;

        is_hReading = false;
    }



    /**
     * Inserts a comma every three digits of the whole part, counting from the right: "1234567"
     * gives "1,234,567", "1234.5" gives "1,234.5" and "" gives "".
     */
    private String withThousandComma(String n){
        int dot = n.indexOf('.');
        String whole = dot < 0 ? n : n.substring(0, dot);

        // A result's minus sign takes no comma after it.
        int sign = whole.startsWith("-") ? 1 : 0;

        StringBuilder tempString = new StringBuilder(whole);
        for ( int l = whole.length() - 3 ; l > sign ; l -= 3 ) {
            tempString.insert(l, ',');
        }

        return tempString + (dot < 0 ? "" : n.substring(dot));
    }


    /**
     * Appends the current operand, with commas, and the pending operator to the history line:
     * "1234.5" with "+" becomes "1,234.5 + ".
     */
    private void fullOperation(){
        opt_hDisplayTxv.setText(opt_hDisplayTxv.getText().toString()
                + withThousandComma(curr_hText) + " " + operator_hTyped + " ");
    }


    /**
     * Evaluates strictly from left to right with no precedence: [2, +, 3, x, 4] gives 20. Operands
     * sit at even indexes and operators at odd ones; an operand that backspace emptied is skipped.
     */
    private double computeAll(){
        double res = 0;
        String op  = "+";

        for ( int n = 0 ; n < operators_hAndOperands.size() ; n = n + 2 ){

            try {
                double oper = Double.parseDouble(operators_hAndOperands.get(n));

                if (op.equals("+")) {
                    res += oper;
                } else if (op.equals("-")) {
                    res -= oper;
                } else if (op.equals("x")) {
                    res *= oper;
                } else if (op.equals("/")) {
                    res /= oper;
                }
            } catch (NumberFormatException e) { }

            if ( n + 1 < operators_hAndOperands.size() ) {
                op = operators_hAndOperands.get(n + 1);
            }
        }

        return res;
    }



    /**
     * Builds the queue for the spoken time, followed by the date when includeDate is set:
     * ƙarfe and the hour, then "da minti" and the minutes up to the half hour, or "saura minti"
     * and the minutes left to the next hour after it, then "na safe" or "na yamma"; then ranar
     * and the day, watan and the month, shekara and the year.
     */
    private void processDateAndTime(Calendar now_h, boolean includeDate) {

        int hr  = now_h.get(Calendar.HOUR);
        int min = now_h.get(Calendar.MINUTE);

        // Past the half hour the hour goes up by one: 9:45 is ten less fifteen minutes.
        if ( min > 30 ) {
            hr++;
        }
        // On the 12-hour clock hour 0 is read as 12, and 12 goes up to 1.
        hr = (hr + 11) % 12 + 1;

        audio_hFiles2Play.add(R.raw.hhh_karfe);
        populate_hAudiosForNumber(hr);

        if ( min > 0 ) {
            audio_hFiles2Play.add(min > 30 ? R.raw.hhh_saura : R.raw.hhh_da);
            audio_hFiles2Play.add(R.raw.hhh_minti);
            populate_hAudiosForNumber(min > 30 ? 60 - min : min);
        }

        audio_hFiles2Play.add(now_h.get(Calendar.AM_PM) == Calendar.AM
                ? R.raw.hhh_safe : R.raw.hhh_yamma);

        if ( includeDate ) {
            audio_hFiles2Play.add(R.raw.hhh_ranar);
            populate_hAudiosForNumber(now_h.get(Calendar.DAY_OF_MONTH));
            audio_hFiles2Play.add(R.raw.hhh_watan);
            populate_hAudiosForNumber(now_h.get(Calendar.MONTH) + 1);
            audio_hFiles2Play.add(R.raw.hhh_shekara);
            populate_hAudiosForNumber(now_h.get(Calendar.YEAR));
        }

        ////////////// Play the audio /////////////////
        callAudioFiles();

    }

    private void callAudioFiles(){

        // Starts at -1 so the first recur() call moves to index 0.
        play_hCountDown = -1;

        is_hReading = true;

        recur();

    }


    /**
     * Plays the next queued clip and re-enters itself from the completion listener, so clips play
     * one after another without overlapping. Once the last has played, is_hReading goes false,
     * which lets onClick act on keys again.
     */
    private void recur(){

        if (play_hCountDown < audio_hFiles2Play.size() - 1) {

            play_hCountDown++;

            // Each clip gets a new player.
            MediaPlayer player = MediaPlayer.create(this, audio_hFiles2Play.get(play_hCountDown));

            player.start();

            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // release the finished player, then play the next clip
                    mp.release();
                    recur();
                }
            });

        } else {
            is_hReading = false;
        }

    }



    /**
     * Queues the Hausa words for n, biggest part first, each part after the first joined by da:
     * miliyan, dubu and ɗari, each followed by its count when that is more than one, then the
     * tens and units. 11 to 19 are goma sha and the unit, 21 is ashirin da ɗaya, and 0 alone is
     * sifili.
     */
    private void populate_hAudiosForNumber(long n) {

        if ( n == 0 ) {
            audio_hFiles2Play.add(UNIT_HCLIPS[0]);
            return;
        }

        boolean partBefore = false;

        for ( int s = 0 ; s < SCALE_HSIZES.length ; s++ ) {
            long count = n / SCALE_HSIZES[s];
            if ( count > 0 ) {
                if ( partBefore ) {
                    audio_hFiles2Play.add(R.raw.hhh_da);
                }
                audio_hFiles2Play.add(SCALE_HCLIPS[s]);
                if ( count > 1 ) {
                    populate_hAudiosForNumber(count);
                }
                partBefore = true;
                n %= SCALE_HSIZES[s];
            }
        }

        if ( n > 0 ) {
            if ( partBefore ) {
                audio_hFiles2Play.add(R.raw.hhh_da);
            }
            if ( n < 10 ) {
                audio_hFiles2Play.add(UNIT_HCLIPS[(int) n]);
            } else if ( n < 20 ) {
                audio_hFiles2Play.add(R.raw.hhh_goma);
                if ( n > 10 ) {
                    audio_hFiles2Play.add(R.raw.hhh_sha);
                    audio_hFiles2Play.add(UNIT_HCLIPS[(int) n - 10]);
                }
            } else {
                audio_hFiles2Play.add(TENS_HCLIPS[(int) n / 10]);
                if ( n % 10 > 0 ) {
                    audio_hFiles2Play.add(R.raw.hhh_da);
                    audio_hFiles2Play.add(UNIT_HCLIPS[(int) n % 10]);
                }
            }
        }
    }

}
