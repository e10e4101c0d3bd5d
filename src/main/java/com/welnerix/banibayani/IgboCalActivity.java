/*
 * Drives a four-function calculator screen that speaks its keys through recorded clips and can
 * read the current entry or the clock aloud. onClick first maps the pressed button to a clip id, a
 * figure or operator symbol and a last-key code. Then, unless a clip is playing, it checks that
 * key and updates the entry text, the operand list and the history line. Readings build
 * audio_iFiles2Play by prepending, so the clip queued last is heard first, and callAudioFiles with
 * recur then plays that queue one clip at a time. initialize resets the entry state and must run
 * after the text views are found, and 999 serves throughout as "no key" and "no clip".
 */
package com.welnerix.banibayani;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 *
 * A calculator App for the Igbo Language.
 * Contains text to Igbo speech engine.
 */

public class IgboCalActivity extends Activity implements View.OnClickListener {

    /**
     * Kinds of key stored in last_iKey; the stage after onClick's first switch checks and applies
     * a key by this code and sets it back to 999, meaning no pending key.
     */
    public static final int LAST_KEY_IFIGURE    = 0;
    public static final int LAST_KEY_IOPERATOR  = 1;
    public static final int LAST_KEY_IBACKSPACE = 2;
    /**
     * No branch after the first switch tests this code, so a Kowaram press does all its work
     * inside that switch.
     */
    public static final int LAST_KEY_KOWARAM    = 3;
    public static final int LAST_KEY_IEQUALS    = 4;


    /**
     * Digit values matched by populate_iAudiosForHundred's switches on a lone digit, a unit, a
     * tens digit and a hundreds digit; zero is no case there, so it queues no clip.
     */
    public static final int FIGURE_IONE    = 1;
    public static final int FIGURE_ITWO    = 2;
    public static final int FIGURE_ITHREE  = 3;
    public static final int FIGURE_IFOUR   = 4;
    public static final int FIGURE_IFIVE   = 5;
    public static final int FIGURE_ISIX    = 6;
    public static final int FIGURE_ISEVEN  = 7;
    public static final int FIGURE_IEIGHT  = 8;
    public static final int FIGURE_ININE   = 9;
    public static final int FIGURE_IZERO   = 0;


    /**
     * current_iTextTxv shows the entry being typed or the result, and opt_iDisplayTxv shows the
     * history line that fullOperation extends.
     */
    private TextView current_iTextTxv, opt_iDisplayTxv, marquee_iTxv;

    /**
     * audio_iFile2Play is the clip for the key just pressed, with 999 meaning none; last_iKey
     * holds a LAST_KEY code or 999. The two major_i counters are only reset in the code shown.
     */
    private int audio_iFile2Play, last_iKey, major_iSignificantFigure1Found,
            major_iSignificantFigure2Found;
    private int maj_iCount = 0;
    /**
     * decimal_iDigits counts figures after a decimal point, which stop being appended at three.
     * play_iCountDown is the queue index now playing, starting from -1. opt_iItemsCount counts
     * accepted figure and operator keys, and equals needs at least three.
     */
    private int decimal_iDigits = 0, play_iCountDown = 0, opt_iItemsCount = 0;

    /**
     * curr_iText is the entry as typed, without commas; hr_i, mn_i, mt_i, yr_i and dy_i hold the
     * clock fields cut from the formatted time, and operator_iTyped is the pending operator
     * symbol.
     */
    private String curr_iText, current_iChar, hr_i, mn_i, mt_i, yr_i, dow_i, operator_iTyped;
    private String hmt, hdy, hyr, am_i, dy_i, curr_iTextWithCommas;

    /**
     * m_iPlayer1 holds the player of the queued reading, so callAudioFiles can stop it before
     * starting a new one.
     */
    private MediaPlayer m_iPlayer, m_iPlayer1;

    /**
     * is_iReading is true while any clip plays, and while it is set onClick skips its whole second
     * stage. justCompletedOperation marks that the entry is a result, and lastWasOperator that the
     * last accepted key was an operator.
     */
    private boolean lastWasOperator, is_iReading, callNumbersWhileTyping, justCompletedOperation;
    /**
     * include_iDate is read again from preferences on each clock press.
     */
    private boolean da_iAdded, dotEntered, include_iDate;

    /**
     * Entry order, alternating operand, operator, operand; computeAll reads pairs on that layout.
     */
    private ArrayList<String> operators_iAndOperands;
    /**
     * Clip resource ids played from index 0 upward; readers add at index 0, so the clip queued
     * last is heard first.
     */
    private ArrayList<Integer> audio_iFiles2Play;

    private SharedPreferences myPrefs;
    private String jsonResult;

    private AdView igboAdv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);


        setContentView(R.layout.activity_igbocalc);

        igboAdv = findViewById(R.id.advIgbo);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad view is paused, resumed and destroyed in the lifecycle methods below.
        igboAdv.loadAd(adRequest);

        current_iTextTxv       = findViewById(R.id.txv_iCurrent);
        opt_iDisplayTxv        = findViewById(R.id.txv_iOptDisplay);
        marquee_iTxv           = findViewById(R.id.txv_iMarquee);

        // A TextView scrolls a marquee only while it is selected, so this lets its text move if
        // the layout sets marquee ellipsizing.
        marquee_iTxv.setSelected(true);

        // Created here because initialize leaves the operand list alone; only all clear and a
        // figure after a result replace it.
        operators_iAndOperands = new ArrayList<String>();

        // Must run after the three text views are found, since it writes to current_iTextTxv, and
        // before any click, since it creates the audio queue and empties curr_iText.
        initialize();

        myPrefs                = PreferenceManager.getDefaultSharedPreferences(IgboCalActivity.this);
        // Read only here, so a change made in the settings screen applies once this activity is
        // created again; the date option, by contrast, is read on every clock press.
        callNumbersWhileTyping = myPrefs.getBoolean("talkWhileTyping", false);



        ///////////       Figures buttons   //////////////
        Button  btn_iFIGURE_ZERO = findViewById(R.id.btn_i0);
        // Every button shares this activity as listener; onClick tells them apart by view id.
        btn_iFIGURE_ZERO.setOnClickListener(this);

        Button  btn_iFIGURE_ONE = findViewById(R.id.btn_i1);
        btn_iFIGURE_ONE.setOnClickListener(this);

        Button  btn_iFIGURE_TWO = findViewById(R.id.btn_i2);
        btn_iFIGURE_TWO.setOnClickListener(this);

        Button  btn_iFIGURE_THREE = findViewById(R.id.btn_i3);
        btn_iFIGURE_THREE.setOnClickListener(this);

        Button  btn_iFIGURE_FOUR = findViewById(R.id.btn_i4);
        btn_iFIGURE_FOUR.setOnClickListener(this);

        Button  btn_iFIGURE_FIVE = findViewById(R.id.btn_i5);
        btn_iFIGURE_FIVE.setOnClickListener(this);

        Button  btn_iFIGURE_SIX = findViewById(R.id.btn_i6);
        btn_iFIGURE_SIX.setOnClickListener(this);

        Button  btn_iFIGURE_SEVEN = findViewById(R.id.btn_i7);
        btn_iFIGURE_SEVEN.setOnClickListener(this);

        Button  btn_iFIGURE_EIGHT = findViewById(R.id.btn_i8);
        btn_iFIGURE_EIGHT.setOnClickListener(this);

        Button  btn_iFIGURE_NINE = findViewById(R.id.btn_i9);
        btn_iFIGURE_NINE.setOnClickListener(this);


        ///////////       Operation buttons   //////////////
        Button  btn_iPlus = findViewById(R.id.btn_iPlus);
        btn_iPlus.setOnClickListener(this);

        Button  btn_iMinus = findViewById(R.id.btn_iMinus);
        btn_iMinus.setOnClickListener(this);

        Button  btn_iMultiplyBy = findViewById(R.id.btn_iMultiplyBy);
        btn_iMultiplyBy.setOnClickListener(this);

        Button  btn_iDevideBy = findViewById(R.id.btn_iDevideBy);
        btn_iDevideBy.setOnClickListener(this);

        Button  btn_iEquals = findViewById(R.id.btn_iEquals);
        btn_iEquals.setOnClickListener(this);

        Button  btn_iAllClear = findViewById(R.id.btn_iAllClear);
        btn_iAllClear.setOnClickListener(this);

        Button  btn_iClear = findViewById(R.id.btn_iClear);
        btn_iClear.setOnClickListener(this);



        ///////////       Other buttons   //////////////
        Button  btn_iBackSpace = findViewById(R.id.btn_iBackSpace);
        btn_iBackSpace.setOnClickListener(this);

        Button  btn_iKowaram = findViewById(R.id.btnKowaram);
        btn_iKowaram.setOnClickListener(this);

        Button  btn_iElekere = findViewById(R.id.btnElekere);
        btn_iElekere.setOnClickListener(this);

        Button  btn_iOnodu = findViewById(R.id.btnOnodu);
        btn_iOnodu.setOnClickListener(this);
    }



    @Override
    public void onPause() {
        if (igboAdv != null) {
            igboAdv.pause();
        }
        super.onPause();
    }

    /** Called when the activity is resumed. */
    @Override
    public void onResume() {
        super.onResume();

        if (igboAdv != null) {
            igboAdv.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        if (igboAdv != null) {
            igboAdv.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view){

        // First stage: record the button's clip, figure or operator and last-key code. Clear keys,
        // backspace's trim, Kowaram, the clock and settings act here directly, while figures,
        // operators and equals are applied only after this switch.
        switch(view.getId()){

            case R.id.btn_iAllClear:

                initialize();

                // All clear also drops the operand list, its count and the history line.
                operators_iAndOperands = new ArrayList<String>();
                opt_iItemsCount        = 0;
                audio_iFiles2Play      = new ArrayList<Integer>();

                opt_iDisplayTxv.setText("");
                current_iTextTxv.setText("");

                break;

            case R.id.btn_iClear:

                // Clear empties only the entry; the operand list, its count and the history line
                // stay, so typing goes on within the same calculation.
                initialize();

                current_iTextTxv.setText("");

                // A reading still playing fetches from this field at each step, so with an empty
                // list it stops after the clip now playing.
                audio_iFiles2Play = new ArrayList<Integer>();

                break;

            case R.id.btn_iBackSpace:
                // set file id 2 play to invalid

                audio_iFile2Play = 999;

                last_iKey = LAST_KEY_IBACKSPACE;

                // The trim runs even while a clip plays, but the display is refreshed only in the
                // LAST_KEY_IBACKSPACE case below, which is skipped then.
                if ( curr_iText.length() > 0 ) {
                    curr_iText = curr_iText.substring(0, curr_iText.length() - 1);
                }
                //--- if there was decimals, delete 1 by 1 and reduce decimal count
                if ( dotEntered == true ){ // if decimal dot was entered
                    // Counts back only while digits after the point remain, so the count never
                    // drops below zero.
                    if ( decimal_iDigits > 0 ){
                        decimal_iDigits -= 1; // decrement total figures after dec.
                    }
                }

                break;



            // Figure keys only record the digit and its clip; appending happens after the switch,
            // where the decimal limit can still refuse it.
            case R.id.btn_i7:
                audio_iFile2Play   = R.raw.zii_asaa;
                current_iChar  = "7";
                last_iKey      = LAST_KEY_IFIGURE;
                break;


            case R.id.btn_i8:
                audio_iFile2Play   = R.raw.zii_asato;
                current_iChar  = "8";
                last_iKey      = LAST_KEY_IFIGURE;
                break;


            case R.id.btn_i9:
                audio_iFile2Play   = R.raw.zii_itolu;
                current_iChar  = "9";
                last_iKey      = LAST_KEY_IFIGURE;
                break;


            // Operators record their symbol; it reaches the operand list only if the checks after
            // the switch accept it.
            case R.id.btn_iDevideBy:
                audio_iFile2Play   = R.raw.zii_ekere;
                last_iKey      = LAST_KEY_IOPERATOR;
                operator_iTyped = "/";

                break;


            case R.id.btn_i4:
                audio_iFile2Play   = R.raw.zii_ano;
                current_iChar  = "4";
                last_iKey      = LAST_KEY_IFIGURE;
                break;

            case R.id.btn_i5:
                audio_iFile2Play   = R.raw.zii_ise;
                current_iChar  = "5";
                last_iKey      = LAST_KEY_IFIGURE;
                break;


            case R.id.btn_i6:
                audio_iFile2Play   = R.raw.zii_isii;
                current_iChar  = "6";
                last_iKey      = LAST_KEY_IFIGURE;
                break;


            case R.id.btn_iMultiplyBy:
                audio_iFile2Play   = R.raw.zii_amubara;
                last_iKey      = LAST_KEY_IOPERATOR;
                operator_iTyped = "x";

                break;


            case R.id.btn_i1:
                audio_iFile2Play   = R.raw.zii_otu;
                current_iChar  = "1";
                last_iKey      = LAST_KEY_IFIGURE;
                break;


            case R.id.btn_i2:
                audio_iFile2Play   = R.raw.zii_abuo;
                current_iChar  = "2";
                last_iKey      = LAST_KEY_IFIGURE;
                break;


            case R.id.btn_i3:
                audio_iFile2Play     = R.raw.zii_ato;
                current_iChar         = "3";
                last_iKey              = LAST_KEY_IFIGURE;
                break;

            case R.id.btn_iMinus:
                audio_iFile2Play       = R.raw.zii_ewepuru;
                operator_iTyped        = "-";
                last_iKey                = LAST_KEY_IOPERATOR;
                break;

            case R.id.btn_i0:
                // A leading zero is refused before anything is recorded: the return skips the rest
                // of onClick, so no clip plays either.
                if ( curr_iText.length() >= 1 ) { // allow zero only after another figure
                    audio_iFile2Play   = R.raw.zii_efu;
                    current_iChar  = "0";
                    last_iKey  = LAST_KEY_IFIGURE;
                }
                else{ // do nothing if there is no figure before the zero
                    return;
                }

                break;

            case R.id.btn_iEquals:
                // Equals is checked after the switch: it needs a non-empty entry, no pending
                // operator, no shown result and at least three accepted keys.
                audio_iFile2Play   = R.raw.zii_putara;
                last_iKey      = LAST_KEY_IEQUALS;
                operator_iTyped = "=";

                break;

            case R.id.btn_iPlus:
                audio_iFile2Play    = R.raw.zii_abakonyere;
                last_iKey           = LAST_KEY_IOPERATOR;
                operator_iTyped     = "+";

                break;


            case R.id.btnKowaram:
                // Add 1000 comma stuff here

                last_iKey = LAST_KEY_KOWARAM;

                // Reset for each reading, and the queue is emptied so only this number is read.
                major_iSignificantFigure2Found = 0; // total 3 digits found for a category
                da_iAdded = false;

                audio_iFiles2Play.clear();

                maj_iCount = 0;

                // An empty entry, a decimal result or a number past the int range is not read.
                try {
                    // Parsing as int also caps the entry at ten digits, so addThousandComma yields
                    // at most four groups, and the group switch in populate_iAudiosForHundred has
                    // a case for each higher group (2 to 4).
                    Integer.parseInt(curr_iText);
                } catch (NumberFormatException e) {
                    break;
                }

                // For example "1234567" becomes "1,234,567", and the comma text also replaces the
                // display.
                curr_iTextWithCommas = addThousandComma(curr_iText);

                current_iTextTxv.setText(curr_iTextWithCommas);

                // For that example this gives "1", "234", "567", highest group first.
                String[] curr_iTextWithCommasArr = curr_iTextWithCommas.split("\\,");

                int l = curr_iTextWithCommasArr.length;

                int numberOf3Zeros = 0;

                // read each group of three digits, from the lowest group upwards
                for ( int n = l-1 ; n > -1 ;  n--  ){
                    // 1 for the lowest group, 2 for thousands, 3 for millions and 4 for billions;
                    // populate uses it to pick the group clip and the silence.
                    numberOf3Zeros++;
                    // Lower groups are queued first and later groups are prepended in front of
                    // them, so playback starts from the highest group: for 1,234,567 the millions
                    // are heard first.
                    populate_iAudiosForHundred(curr_iTextWithCommasArr[n], numberOf3Zeros);

                }

                // Sets is_iReading before onClick's second stage, so that stage is skipped for
                // this press unless the queue was empty, as for "0".
                callAudioFiles();

                break;

            case R.id.btnElekere:

                //////////////// Add date and time stuff here

                if ( audio_iFiles2Play.size() > 0 ) {
                    // Clears leftovers of an earlier reading, which would otherwise play after the
                    // time.
                    audio_iFiles2Play.clear();
                }

                // Read at each press, so the date setting applies at once.
                include_iDate = myPrefs.getBoolean("addDateToTime", false);

                maj_iCount = 0;

                // No locale is given, so the default locale formats the pattern; the offsets below
                // assume this exact layout, two spaces included, and a two-character day-half
                // marker.
                SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy  hh:mm aa");
                Calendar now_i = Calendar.getInstance();

                String dateOut = df.format(now_i.getTime());

                dow_i = DateFormat.format("EEEE", now_i).toString();

                //  Extract date and time where format is MM/dd/yyyy  hh:mm aa
                am_i = dateOut.substring(18, 20);
                // Offsets follow the pattern: month 0-1, day 3-4, year 6-9, hour 12-13, minute
                // 15-16, marker 18-19.
                hr_i = dateOut.substring(12, 14);
                mn_i = dateOut.substring(15, 17);

                dy_i = dateOut.substring(3, 5);
                mt_i = dateOut.substring(0, 2);
                yr_i = dateOut.substring(6, 10);

                // Leading zeros are dropped so populate_iAudiosForHundred sees one digit: hour
                // "09" becomes "9" and is read as a lone digit, while "10" stays a two-digit
                // value.
                if (hr_i.substring(0, 1).equalsIgnoreCase("0")) {
                    hr_i = hr_i.substring(1, 2);
                }

                if (mn_i.substring(0, 1).equalsIgnoreCase("0")) {
                    mn_i = mn_i.substring(1, 2);
                }


                if (dy_i.substring(0, 1).equalsIgnoreCase("0")) {
                    dy_i = dy_i.substring(1, 2);
                }

                if (mt_i.substring(0, 1).equalsIgnoreCase("0")) {
                    mt_i = mt_i.substring(1, 2);
                }


                // Queues and plays the reading; it also rewrites hr_i and mn_i for times past the
                // half hour.
                processDateAndTime();


                break;


            case R.id.btnOnodu:

                // Capture the settings button

                Intent myIntent = new Intent(this, BBSettingsActivity.class);

                // With no history the settings screen leaves the back stack once the user
                // navigates away from it.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(myIntent);

                break;
        }


        // Second stage, skipped while any clip plays, whether a typed key's clip or a queued
        // reading: keys pressed then are recorded by the first switch but never appended or
        // applied.
        if ( is_iReading == false ) {
            //***   Invoked before any operation on screen is carried out,
            //   to validate that the exited key was used for the previous operation

                if (last_iKey == LAST_KEY_IFIGURE) {
                    // A figure typed right after a result starts a new calculation: both displays,
                    // the operand list, its count and the queue are cleared. initialize also clears
                    // the key's figure and clip, so that figure is neither appended nor spoken.
                    if (justCompletedOperation == true) {
                        last_iKey = 999;

                        initialize();

                        operators_iAndOperands = new ArrayList<String>();
                        opt_iItemsCount        = 0;
                        audio_iFiles2Play      = new ArrayList<Integer>();

                        opt_iDisplayTxv.setText("");
                        current_iTextTxv.setText("");

                        justCompletedOperation = false;
                    }

                    // Figures are appended while fewer than three digits follow a decimal point; a
                    // refused figure also has its clip cleared, so it is not spoken.
                    if ( decimal_iDigits < 3 ) {

                        curr_iText = curr_iText + current_iChar;
                        current_iTextTxv.setText(curr_iText);
                    }
                    else{
                        audio_iFile2Play = 999;
                    }
                }


                if (last_iKey == LAST_KEY_IOPERATOR) {

                    // An operator right after a result is ignored, so a result cannot be carried
                    // into a new operation; so is one with no entry before it.
                    if (justCompletedOperation == true) {

                        last_iKey = 999; // to prevent this selection being recorded
                        return;
                    }
                    else if ( lastWasOperator == true || curr_iText.length() == 0 ){
                        last_iKey = 999; // to prevent this selection being recorded
                        return;
                    }

                }


                if ( last_iKey == LAST_KEY_IEQUALS ){

                    if ( lastWasOperator == true || curr_iText.length() == 0 ){ // allow numbers only
                        last_iKey = 999; // to prevent this selection being recorded
                        return;
                    }
                    else if (justCompletedOperation == true) {
                        last_iKey = 999; // to prevent this selection being recorded
                        return;
                    }

                    else { //last key was figure
                        // opt_iItemsCount counts accepted figure and operator keys, not operands:
                        // 5 + 3 gives 3 and passes, while 12 alone gives 2 and is refused.
                        if ( opt_iItemsCount < 3 ) {
                            last_iKey = 999; // to prevent this selection being recorded
                            return;
                        }
                    }

                }

                // if user chose to talk while using calc, i.e. setting was on, then play


                if ( callNumbersWhileTyping == true
                        && audio_iFile2Play != 999
                        && is_iReading == false ) {

                    // Setting is_iReading before start makes any key pressed during the clip skip
                    // this stage until the completion listener clears it.
                    MediaPlayer mPlayer = MediaPlayer.create(getApplicationContext(), audio_iFile2Play);
                    is_iReading = true;
                    mPlayer.start();

                    mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer mp) {
                            mp.reset();
                            mp.release();
                            // Setting the clip back to 999 keeps a later key that sets no clip of
                            // its own, such as Kowaram, from replaying this one.
                            audio_iFile2Play = 999;
                            is_iReading = false;
                        }
                    });

                }


                // Apply the accepted key: equals computes, a figure is counted, an operator moves
                // the entry into the operand list, and backspace redraws.
                switch (last_iKey) {

                    case LAST_KEY_IEQUALS:

                        last_iKey = 999; // to prevent this selection being recorded

                        //---- Perform operation here...
                        //---- Append final operand to array...
                        fullOperation();
                        // fullOperation runs first, so the history line gets the entry and "="
                        // before the result is appended at the end of this case.
                        operators_iAndOperands.add(curr_iText);


                        // Left to right with no precedence; see computeAll.
                        double res = computeAll();
                        // Two decimals, e.g. 7 / 2 gives "3.50" and 6 / 2 gives "3.00", which the
                        // check below trims to "3".
                        String swp = String.format("%.2f", res);

                        // Read after fullOperation, so it already ends with "= ".
                        String chk = opt_iDisplayTxv.getText().toString();

                        curr_iText = swp;
                        // A zero divisor gives Infinity or NaN, which format without a dot and are
                        // kept as they are.
                        if (swp.contains(".")){
                            String[] swpArr =swp.split("\\.");

                            int decimalVal = Integer.parseInt(swpArr[1]);
                            if ( decimalVal == 0 ){ // if decimal is zero
                                curr_iText = swpArr[0];
                            }
                        }

                        current_iTextTxv.setText(curr_iText);
                        // The result is appended as computed, without thousand commas.
                        opt_iDisplayTxv.setText(chk+curr_iText);

                        // From here on an operator is refused and a figure starts a new
                        // calculation.
                        justCompletedOperation = true;

                        break;

                    case LAST_KEY_IFIGURE:
                        current_iChar = "";
                        last_iKey = 999;  // to prevent this selection being recorded

                        if ( dotEntered == true ){ // if decimal dot was entered
                            decimal_iDigits += 1; // increase the total figures after decimal point
                        }

                        lastWasOperator = false;

                        opt_iItemsCount++;
                        break;

                    case LAST_KEY_IOPERATOR:

                        // The history line takes the entry before the entry is cleared.
                        fullOperation();
                        // Entry then operator, keeping the list alternating for computeAll.
                        operators_iAndOperands.add(curr_iText);
                        operators_iAndOperands.add(operator_iTyped);
                        current_iTextTxv.setText(operator_iTyped);
                        // The display shows the operator until the next figure, since appending
                        // then starts from an empty entry.
                        curr_iText = "";
                        last_iKey  = 999; // leaving it to start at the next number after the operator
                        operator_iTyped = "";

                        dotEntered = false;
                        decimal_iDigits = 0;

                        lastWasOperator = true;

                        opt_iItemsCount++;
                        break;



                    case LAST_KEY_IBACKSPACE:
                        current_iTextTxv.setText(curr_iText);
                        last_iKey = 999;  // to prevent this selection being recorded
                        break;
                }
        }
    }



    /**
     * Resets the entry, flags, pending key and clip, the audio queue and the clock strings; the
     * operand list, opt_iItemsCount and the history line are left as they are.
     */
    private void initialize(){

        operator_iTyped = "";

        current_iChar = "";
        curr_iTextWithCommas = "";

        audio_iFile2Play = 999;

        last_iKey = 999;
        dotEntered = false;
        da_iAdded = false;

        major_iSignificantFigure1Found = 0; // total 3 digits found for a category
        major_iSignificantFigure2Found = 0; // total 3 digits found for a category

        curr_iText = "";
        current_iTextTxv.setText("");

        audio_iFiles2Play = new ArrayList<Integer>();
        justCompletedOperation = false;
        lastWasOperator = false;

        // Clearing this lets the next key run onClick's second stage even if a clip is still
        // playing.
        is_iReading = false;

        // Date and time string terns
        hr_i = "";
        mn_i = "";
        dy_i = "";
        mt_i = "";
        yr_i = "";
        dow_i = "";

    }



    /**
     * Walks the digits from the right, prepending each one and a comma after every third unless
     * that digit is the first: "1234567" gives "1,234,567", "123" stays "123" and "" gives "".
     * Every character counts as a digit, so callers pass only an integer part.
     */
    private String addThousandComma(String n){
        String tempString = "";

        int k = 0;

        int l = n.length();

        for ( ; l >= 1 ; l-- ) {
            k++;
            // prepend the next digit from the right
            tempString = n.substring(l - 1, l) + tempString;
            // if 3 digits have been added already, append the coma
            if (k == 3 && l != 1) {
                tempString = "," + tempString;
                k     = 0;
            }
        }

        return tempString;
    }


    /**
     * Appends the entry, comma-grouped, and the pending operator to the history line, e.g. "1,200
     * + " after 1200 then plus; for equals the operator is "=". A decimal entry keeps its fraction
     * as typed.
     */
    private void fullOperation(){
        String od = opt_iDisplayTxv.getText().toString();
        String th;

        if (curr_iText.contains(".")){

            String[] separated = curr_iText.split("\\.");
            String valInts = addThousandComma(separated[0]);

            th = valInts+"."+ separated[1];

        }
        else{
            th = addThousandComma(curr_iText);
        }



        // A blank history line is replaced rather than extended.
        if ( od.trim().equalsIgnoreCase("") == true ){

            opt_iDisplayTxv.setText(th+" "+operator_iTyped+" ");
        }
        else{ // concantenate

            opt_iDisplayTxv.setText(od+th+" "+operator_iTyped+" ");
        }
    }


    /**
     * Folds the list left to right with no precedence: "12", "+", "3", "x", "2" gives (12 + 3) x 2
     * = 30. Pairs are read as operator at n and operand at n + 1 for n = 1, 3, 5 and so on.
     */
    private double computeAll(){
        double oper, res;

        // Equals always adds the entry before calling, so the list has at least one item here.
        res = Double.parseDouble(operators_iAndOperands.get(0));

        for ( int n = 1 ; n <= operators_iAndOperands.size()-1 ; n=n+2 ){

            // A pair that fails to parse or lacks its operand is skipped, and res keeps its value.
            try {
                oper = Double.parseDouble(operators_iAndOperands.get(n + 1));


                String op = operators_iAndOperands.get(n);

                if (op.equalsIgnoreCase("+")) {
                    res += oper;
                } else if (op.equalsIgnoreCase("-")) {
                    res -= oper;
                } else if (op.equalsIgnoreCase("x")) {
                    res *= oper;
                } else if (op.equalsIgnoreCase("/")) {
                    // Double division: a zero divisor yields Infinity or NaN, not an exception.
                    res /= oper;
                } else if (op.equalsIgnoreCase("+")) { // never reached, "+" is handled above
                    res -= oper;
                }
            }catch ( Exception e){ } // a catchall that prevents crash by more than one operator

        }

    return res;
    }



    /**
     * Builds the spoken clock reading by prepending, so parts queued later play first, and the
     * time phrase is heard before the date phrase. It needs the clock strings cut in onClick's
     * clock case and ends by starting playback.
     */
    private void processDateAndTime() {


        int y;

        ///////////////////////////////////   Date    /////////////////////////////////
        if (include_iDate == true) {

            // Queued first among the date clips, so the year is heard last; years outside 2017 to
            // 2022 queue no year clip.
            y = Integer.parseInt(yr_i.trim());

            switch (y) {

                case 2017:
                    audio_iFiles2Play.add(0, R.raw.zii_2017);
                    break;

                case 2018:
                    audio_iFiles2Play.add(0, R.raw.zii_2018);
                    break;


                case 2019:
                    audio_iFiles2Play.add(0, R.raw.zii_2019);
                    break;


                case 2020:
                    audio_iFiles2Play.add(0, R.raw.zii_2020);
                    break;


                case 2021:
                    audio_iFiles2Play.add(0, R.raw.zii_2021);
                    break;



                case 2022:
                    audio_iFiles2Play.add(0, R.raw.zii_2022);
                    break;
            }


            // Heard just before the year.
            audio_iFiles2Play.add(0, R.raw.zii_naafo);



            // Month 1 to 12 picks one clip, heard after the day.
            y = Integer.parseInt(mt_i.trim());
            switch (y) {

                case 1:
                    audio_iFiles2Play.add(0, R.raw.zii_onwambu);
                    break;

                case 2:
                    audio_iFiles2Play.add(0, R.raw.zii_onwaabuo);
                    break;


                case 3:
                    audio_iFiles2Play.add(0, R.raw.zii_onwaato);
                    break;

                case 4:
                    audio_iFiles2Play.add(0, R.raw.zii_onwaano);
                    break;

                case 5:
                    audio_iFiles2Play.add(0, R.raw.zii_onwaise);
                    break;

                case 6:
                    audio_iFiles2Play.add(0, R.raw.zii_onwaisii);
                    break;

                case 7:
                    audio_iFiles2Play.add(0, R.raw.zii_onwaasaa);
                    break;

                case 8:
                    audio_iFiles2Play.add(0, R.raw.zii_onwaasato);
                    break;

                case 9:
                    audio_iFiles2Play.add(0, R.raw.zii_onwaitolu);
                    break;

                case 10:
                    audio_iFiles2Play.add(0, R.raw.zii_onwairi);
                    break;

                case 11:
                    audio_iFiles2Play.add(0, R.raw.zii_onwairinaotu);
                    break;

                case 12:
                    audio_iFiles2Play.add(0, R.raw.zii_onwairinaabuo);
                    break;
            }

            // Day digits are read as a plain number; group 0 adds no group clip or silence.
            populate_iAudiosForHundred(dy_i, 0);

            // Queued last of the date, so heard first: the date plays as this clip, day, month,
            // the naafo clip, year.
            audio_iFiles2Play.add(0, R.raw.zii_tabuubochinke);

        }




        ////////// Process the hour and minutes ////////

        int min = Integer.parseInt(mn_i.trim());

        // Each time phrase below ends in the AM or PM clip; queued first, it is heard last.
        if ( am_i.equalsIgnoreCase("AM") == true )
            audio_iFiles2Play.add(0,  R.raw.zii_nkeotutu);
        else
            audio_iFiles2Play.add(0,  R.raw.zii_ehihe);

        // On the hour only the hour is read: obua, the hour, then the AM or PM clip.
        if ( min == 0 ){
            // For 9:00 this plays obua, nine, then the AM or PM clip.
            populate_iAudiosForHundred(hr_i, 0);

            audio_iFiles2Play.add(0, R.raw.zii_obua);
        }

        // For 9:20 playback runs obua, ojirilankeji, twenty, gafeelekere, nine, then the day-half
        // clip, the reverse of the queue order below.
        if ( min > 0 && min < 31 ){

            populate_iAudiosForHundred(hr_i, 0);

            audio_iFiles2Play.add(0,  R.raw.zii_gafeelekere);


            populate_iAudiosForHundred(mn_i, 0);

            audio_iFiles2Play.add(0,  R.raw.zii_ojirilankeji);

            audio_iFiles2Play.add(0, R.raw.zii_obua);


        }



        // past the half hour: minutes remaining to the next hour
        if ( min > 30 && min < 60 ){
            // 9:45 becomes hour 10 with 15 minutes; 12:40 wraps to hour 1 with 20 minutes.
            int hr = Integer.parseInt(hr_i);

            hr++;

            if ( hr == 13 ){
                hr = 1;
            }

            // hr_i and mn_i now hold the adjusted values; the next clock press cuts them afresh.
            hr_i = Integer.toString(hr).trim();


            int minRev = 60 - min;

            mn_i = Integer.toString(minRev).trim();

            populate_iAudiosForHundred(hr_i, 0);

            audio_iFiles2Play.add(0,  R.raw.zii_taosetakaolekere);

            populate_iAudiosForHundred(mn_i, 0);

            audio_iFiles2Play.add(0,  R.raw.zii_oforunkeji);

            audio_iFiles2Play.add(0, R.raw.zii_obua);

        }


        ////////////// Play the audio /////////////////
        callAudioFiles();

    }

    /**
     * Starts playing audio_iFiles2Play from index 0 and marks a reading in progress until recur
     * runs past the last clip.
     */
    private void callAudioFiles(){

        // A reading still playing is stopped first; release also drops its completion listener,
        // so only the new chain goes on.
        if (m_iPlayer1 != null) {
            m_iPlayer1.release();
        }

        // recur increments before use, so -1 makes the first clip index 0; an empty queue ends at
        // once with is_iReading false.
        play_iCountDown = -1;

        is_iReading = true;

        recur();

    }


    /**
     * Plays one clip and chains the next from its completion listener, fetching the queue at each
     * step; replacing the list mid-reading, as clear does, ends the chain after the current clip.
     */
    private void recur(){

        if (play_iCountDown < audio_iFiles2Play.size() - 1) {

            play_iCountDown++;

            m_iPlayer1 = MediaPlayer.create(this, audio_iFiles2Play.get(play_iCountDown));

            m_iPlayer1.start();

            m_iPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    // release the finished player
                    mp.release();
                    //play next audio
                    recur();

                }
            });

        } else {
            is_iReading = false;
        }

    }





    /**
     * Queues the clips for a group of one to three digits, prepending each, so playback runs:
     * group clip, hundreds, tens and units, then any silence. which3Zero is 0 or 1 for a plain
     * number and 2, 3 or 4 for the higher groups of a Kowaram reading.
     */
    private void populate_iAudiosForHundred(String hun, int which3Zero) {

        String unit, ten = "", hund = "";
        int l = 0;
        int u=0, t=0, h=0;
        boolean hundExist = false;

        l = hun.length(); // get hundred length

        // unit is the last digit, ten the last two digits as one value, and hund the first digit
        // of a three-digit group.
        unit = hun.substring(l - 1, l);

        if (l > 1) {
            ten = hun.substring(l - 2, l);
        }

        if (l > 2) {
            // With l == 3 this takes the first character; callers pass at most three digits.
            hund = hun.substring(l - 3, 1);
            hundExist = true;
        }

        // Parsed in order, so an empty ten or hund throws and leaves the rest at 0: "7" gives u 7,
        // t 0, h 0, and "45" gives u 5, t 45, h 0.
        try{
            u = Integer.parseInt(unit);
            t = Integer.parseInt(ten);
            h = Integer.parseInt(hund);
        }
        catch ( NumberFormatException e ){ }

        // Prepended before the digits, so the silence is heard after this group and before the
        // lower one.
        if ( which3Zero > 1 ){
            audio_iFiles2Play.add(0, R.raw.zii_silence); // silence before the "puku na dnere na"
        }
        //---  Process substring u first if length of the "str" is 1.
        if (l == 1) {

            // Only a lone digit is read from u; longer groups read their last two digits through
            // t.
            switch (u) {

                case FIGURE_IONE:
                    // A lone 1 in a higher group is queued at the end instead, ahead of the group
                    // clip.
                    if ( which3Zero < 2 )
                        audio_iFiles2Play.add(0, R.raw.zii_otu);
                    break;

                case FIGURE_ITWO:
                    audio_iFiles2Play.add(0, R.raw.zii_abuo);
                    break;


                case FIGURE_ITHREE:
                    audio_iFiles2Play.add(0, R.raw.zii_ato);
                    break;


                case FIGURE_IFOUR:
                    audio_iFiles2Play.add(0, R.raw.zii_ano);
                    break;

                case FIGURE_IFIVE:
                    audio_iFiles2Play.add(0, R.raw.zii_ise);
                    break;

                case FIGURE_ISIX:
                    audio_iFiles2Play.add(0, R.raw.zii_isii);
                    break;


                case FIGURE_ISEVEN:
                    audio_iFiles2Play.add(0, R.raw.zii_asaa);
                    break;

                case FIGURE_IEIGHT:
                    audio_iFiles2Play.add(0, R.raw.zii_asato);
                    break;

                case FIGURE_ININE:
                    audio_iFiles2Play.add(0, R.raw.zii_itolu);
                    break;
            }

        }


        // t is the two-digit value, so "105" gives 5 and "310" gives 10; a value of 0 queues
        // nothing.
        if (l > 1) {

            //------  //// TENS //////////
            // Prepare for numbers below 20, e.g. 19
            // Or up to 99 without hundred.
            if (t < 20) {

                switch (t) {

                    case 1:
                        // With a hundreds digit present, the other clip of each pair is chosen.
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naotu);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_otu);
                        break;

                    case 2:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naabuo);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_abuo);
                        break;


                    case 3:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naato);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_ato);
                        break;


                    case 4:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naano);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_ano);
                        break;

                    case 5:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naise);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_ise);
                        break;

                    case 6:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naisii);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_isii);
                        break;


                    case 7:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naasaa);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_asaa);
                        break;

                    case 8:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naasato);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_asato);
                        break;

                    case 9:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_naitolu);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_itolu);
                        break;

                    case 10:
                        audio_iFiles2Play.add(0, R.raw.zii_iri);
                        break;


                    case 11:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinaotu);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irinaotu);
                        break;

                    case 12:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinabuo);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irinaabuo);
                        break;

                    case 13:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinato);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irinaato);
                        break;

                    case 14:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinano);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irinaano);
                        break;


                    case 15:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinise);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irinaise);
                        break;

                    case 16:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinisii);
                        else {
                            // Two clips here: iri is queued after naisii and so is heard first.
                            audio_iFiles2Play.add(0, R.raw.zii_naisii);
                            audio_iFiles2Play.add(0, R.raw.zii_iri);
                        }
                        break;

                    case 17:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinasaa);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irinaasaa);
                        break;

                    case 18:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinaasato);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irinaasato);
                        break;

                    case 19:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairinaitolu);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irinaitolu);
                        break;

                }
            } else { // Prepare for numbers from 20 to 99



                //------ //// UNIT ////////
                int c1;
                // For t 47 the unit 7 is queued first.
                c1 = t % 10;
                switch (c1) {
                    //1 => naotu, 2 => naabuo); 9=> naitolu
                    case FIGURE_IONE:
                        audio_iFiles2Play.add(0, R.raw.zii_naotu);
                        break;

                    case FIGURE_ITWO:
                        audio_iFiles2Play.add(0, R.raw.zii_naabuo);
                        break;


                    case FIGURE_ITHREE:
                        audio_iFiles2Play.add(0, R.raw.zii_naato);
                        break;

                    case FIGURE_IFOUR:
                        audio_iFiles2Play.add(0, R.raw.zii_naano);
                        break;

                    case FIGURE_IFIVE:
                        audio_iFiles2Play.add(0, R.raw.zii_naise);
                        break;

                    case FIGURE_ISIX:
                        audio_iFiles2Play.add(0, R.raw.zii_naisii);
                        break;


                    case FIGURE_ISEVEN:
                        audio_iFiles2Play.add(0, R.raw.zii_naasaa);
                        break;


                    case FIGURE_IEIGHT:
                        audio_iFiles2Play.add(0, R.raw.zii_naasato);
                        break;


                    case FIGURE_ININE:
                        audio_iFiles2Play.add(0, R.raw.zii_naitolu);
                        break;

                }

                //// Intermediate NUmbers, 1,2,...,9, tens

                // t = 47 gives 4. The unit clip was queued first, so playback is the tens clip,
                // then the unit clip.
                switch (t / 10) {

                    case FIGURE_ITWO:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairiabuo);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_iriabuo);
                        break;


                    case FIGURE_ITHREE:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairiato);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_iriato);
                        break;


                    case FIGURE_IFOUR:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairiano);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_iriano);
                        break;


                    case FIGURE_IFIVE:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairiise);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_iriise);
                        break;

                    case FIGURE_ISIX:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairiisii);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_irisii);
                        break;


                    case FIGURE_ISEVEN:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairiasaa);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_iriasaa);
                        break;

                    case FIGURE_IEIGHT:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairiasaato);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_iriasato);
                        break;

                    case FIGURE_ININE:
                        if (hundExist == true)
                            audio_iFiles2Play.add(0, R.raw.zii_nairiitolu);
                        else
                            audio_iFiles2Play.add(0, R.raw.zii_iriitolu);
                        break;
                }

                //  Process substring t done


            }

            ///////////////////  HUNDREDS  /////////////////////////////////////
            //// Process substring h here  if hundred exists! ///////////
            switch (h) {

                // Queued after the tens, so the hundreds clip is heard first; h stays 0 for groups
                // shorter than three digits and queues nothing.
                case FIGURE_IONE:
                    audio_iFiles2Play.add(0, R.raw.zii_otunari);
                    break;

                case FIGURE_ITWO:
                    audio_iFiles2Play.add(0, R.raw.zii_nariabuo);
                    break;


                case FIGURE_ITHREE:
                    audio_iFiles2Play.add(0, R.raw.zii_nariato);
                    break;


                case FIGURE_IFOUR:
                    audio_iFiles2Play.add(0, R.raw.zii_nariano);
                    break;


                case FIGURE_IFIVE:
                    audio_iFiles2Play.add(0, R.raw.zii_nariise);
                    break;


                case FIGURE_ISIX:
                    audio_iFiles2Play.add(0, R.raw.zii_nariisii);
                    break;


                case FIGURE_ISEVEN:
                    audio_iFiles2Play.add(0, R.raw.zii_nariasaa);
                    break;


                case FIGURE_IEIGHT:
                    audio_iFiles2Play.add(0, R.raw.zii_nariasato);
                    break;


                case FIGURE_ININE:
                    audio_iFiles2Play.add(0, R.raw.zii_nariitolu);
                    break;

            }

        }


        // Added after the digits, so the scale clip plays before this group's digits. A lone 1 of
        // a higher group queued nothing in the first switch; otu is prepended here instead, so it
        // plays before the scale clip, while any other lone digit plays after it.
        switch ( which3Zero ){


            // which3Zero 0 or 1 matches no case, so time, day and lowest-group readings get no
            // group clip.
            case 2:
                audio_iFiles2Play.add(0, R.raw.zii_puku);
                if ( l == 1 && u == 1 )
                    audio_iFiles2Play.add(0, R.raw.zii_otu);
                break;


            case 3:
                audio_iFiles2Play.add(0, R.raw.zii_nde);
                if ( l == 1 && u == 1 )
                    audio_iFiles2Play.add(0, R.raw.zii_otu);
                break;


            case 4:
                audio_iFiles2Play.add(0, R.raw.zii_njere);
                if ( l == 1 && u == 1 )
                    audio_iFiles2Play.add(0, R.raw.zii_otu);
                break;
        }

    }



}
