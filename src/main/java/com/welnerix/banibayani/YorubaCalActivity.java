/*
 * Runs a four-function calculator screen that can speak numbers, and the current time, aloud by
 * playing raw audio clips one after another. Each key press passes through onClick twice: a first
 * switch records the key, its echo clip and any operator, and a second pass, skipped while
 * is_yReading is true, checks the key and updates curr_yText, the operand/operator list and both
 * displays. Equals folds that list left to right in computeAll. SeAlaye and Akoko fill
 * audio_yFiles2Play through the populateFor and sub helpers, which mostly insert at index 0 so the
 * clip queued last is heard first, and callAudioFiles plays the list through recur.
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
 * 999 serves throughout as a no-value marker: last_yKey is set to it once a key is handled,
 * audio_yFile2Play holds it when no echo clip should play, and an entry of 999 in
 * audio_yFiles2Play is a pause that recur passes over.
 */
public class YorubaCalActivity extends Activity implements View.OnClickListener {
	/**
	 * Alternates operand strings and operator symbols, beginning with an operand and, once equals
	 * adds the last operand, ending with one, for example ["12", "+", "3.5"]; computeAll relies on
	 * operators sitting at odd indexes.
	 */
	private ArrayList<String>operators_yAndOperands;
	/**
	 * Set when an operator is accepted and cleared by the next figure; a second operator, or an
	 * equals, while it is set is ignored.
	 */
	private boolean lastWasOperator;
	/**
	 * True while a key echo or a spoken reading plays; the second pass of onClick is skipped while
	 * it holds, so digits and operators pressed then are not applied.
	 */
	private boolean is_yReading;
	/**
	 * Raw resource id of the clip echoed for the current key when talking while typing is on, or
	 * 999 for none.
	 */
	private int audio_yFile2Play;
	/**
	 * Holds one of the LAST_KEY_ values between the two passes of onClick, then 999 once the key
	 * has been handled or rejected.
	 */
	private int last_yKey;
	public static final int LAST_KEY_YFIGURE=0;
	public static final int LAST_KEY_YOPERATOR=1;
	public static final int LAST_KEY_YBACKSPACE=2;
	public static final int LAST_KEY_SEALAYE=3;
	public static final int LAST_KEY_YEQUALS=4;
	/**
	 * Used as case labels when a digit becomes a clip, so each equals the digit it names.
	 */
	public  static final int FIGURE_YZERO=0;
	public  static final int FIGURE_YONE=1;
	public  static final int FIGURE_YTWO=2;
	public  static final int FIGURE_YTHREE=3;
	public  static final int FIGURE_YFOUR=4;
	public  static final int FIGURE_YFIVE=5;
	public  static final int FIGURE_YSIX=6;
	public  static final int FIGURE_YSEVEN=7;
	public  static final int FIGURE_YEIGHT=8;
	public  static final int FIGURE_YNINE=9;

	/**
	 * Digit of the figure key being handled; the second pass appends it to curr_yText and then
	 * resets it to an empty string, which is what the dot key appends.
	 */
	private String current_yChar;
	/**
	 * Symbol of the operator key being handled ("+", "-", "x", "/" or "="); fullOperation prints
	 * it on the top display before it is cleared.
	 */
	private String operator_yTyped;
	/**
	 * Integer part of the operand with thousands commas, as last shown by SeAlaye.
	 */
	private String curr_yTextWithCommas;

	
	/**
	 * Queue of raw clip ids for the next reading; recur plays it from index 0 upward, so helpers
	 * that insert at index 0 make words queued later sound earlier.
	 */
	private ArrayList<Integer> audio_yFiles2Play;
	private int maj_yCount=0;
	private int leOrDinValue=0;
	/**
	 * Set once a dot is part of the current operand so a second dot is ignored; backspacing over
	 * the dot clears it.
	 */
	private boolean dotEntered;
	/**
	 * Counts the dot plus each figure typed after it; with the limit of 3 in the second pass, at
	 * most two decimal digits are kept.
	 */
	private int  decimal_yDigits=0;
	private boolean da_yAdded;
	private int major_ySignificantFigure1Found;
	private int major_ySignificantFigure2Found;
	/**
	 * Set after equals shows a result; the next figure clears everything and starts over, and
	 * operators and equals are ignored until then.
	 */
	private boolean justCompletedOperation;
	private TextView marquee_yTxv;
	/**
	 * Read from the talkWhileTyping preference only in onCreate, so a change made in settings
	 * applies once the activity is created again.
	 */
	private boolean callNumbersWhileTyping;
	private TextView current_yTextTxv;
	/**
	 * Operand being typed, as plain digits with at most one dot and no commas; after equals it
	 * holds the result.
	 */
	private String curr_yText;
	private MediaPlayer m_yPlayer;
	/**
	 * Index of the entry recur is playing; callAudioFiles sets it to -1 so the first step lands on
	 * 0.
	 */
	private int play_yCountDown=0;
	private String jsonResult;
	private TextView opt_yDisplayTxv;
	private SharedPreferences myPrefs;
	
	/**
	 * Counts accepted figure keys, dot included, and operator keys since the last full reset;
	 * equals needs at least 3, so "12=" is ignored while "5+6=" goes through.
	 */
	private int opt_yItemsCount=0;
	private String hdy;
	/**
	 * Read from the addDateToTime preference on every Akoko press.
	 */
	private boolean include_yDate;
	/**
	 * Player for the clip recur is playing, kept so callAudioFiles can release it when a new
	 * reading starts.
	 */
	private MediaPlayer m_yPlayer1;
	/**
	 * Parts of the current date and time as text without a leading zero, filled by the Akoko key
	 * and read by processDateAndTime.
	 */
	private String yr_y;
	private String mt_y;
	private String dy_y;
	private String mn_y;
	private String hr_y;
	private String dow_y;
	private String hmt;
	private String hyr;
	private AdView yorubaAdv;
	/**
	 * The text views are looked up before initialize, which writes to current_yTextTxv, and
	 * operators_yAndOperands is created here because initialize leaves that list alone.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.activity_yorubacalc);
		// Look up views for ad request
		yorubaAdv = findViewById(R.id.advYoruba);
		
	    // Request a generic ad
		AdRequest adRequest =new AdRequest.Builder().build();

	    // Load the ad into the banner AdView
		yorubaAdv.loadAd(adRequest);
		current_yTextTxv  = findViewById(R.id.txv_yCurrent);
		opt_yDisplayTxv  = findViewById(R.id.txv_yOptDisplay);
		marquee_yTxv  = findViewById(R.id.txv_yMarquee);
		marquee_yTxv.setSelected(true);// for sliding away of text
		operators_yAndOperands=new ArrayList<String>();
		initialize();
	 	myPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		callNumbersWhileTyping=myPrefs.getBoolean("talkWhileTyping",false);
		// Every key shares this activity as its click listener; onClick dispatches on the view id.
		Button btn=findViewById(R.id.btn_y0);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y1);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y2);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y3);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y4);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y5);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y6);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y7);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y8);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_y9);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yDot);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yPlus);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yMinus);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yMultiplyBy);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yDevideBy);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yEquals);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yAllClear);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yClear);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btn_yBackSpace);
		btn.setOnClickListener(this);
		btn = findViewById(R.id.btnSeAlaye);
	 	btn.setOnClickListener(this);
	 	btn=findViewById(R.id.btnAkoko);
		btn.setOnClickListener(this);
		btn=findViewById(R.id.btnEto);
		btn.setOnClickListener(this);
		
	
	}
	/**
	 * The banner is paused before the activity pauses, resumed after it resumes and destroyed
	 * before it is destroyed, tying the ad view to the activity lifecycle.
	 */
	@Override
	public void onPause(){
		if(yorubaAdv!=null){
			yorubaAdv.pause();
		}
		super.onPause();
		
	}
	@Override
	public void onResume(){
		super.onResume();
		
		if (yorubaAdv!=null)yorubaAdv.resume();
	}
	@Override
	public void onDestroy(){
		if(yorubaAdv!=null){
			yorubaAdv.destroy();
		}
		super.onDestroy();
		
	}
	@Override
	public void onClick(View view) {
		// First pass: most keys only record what was pressed. Dot and BackSpace edit curr_yText
		// here, and Clear, AllClear, SeAlaye, Akoko and Eto do all their work here. These run even
		// while a reading plays, so SeAlaye or Akoko can restart one.
		switch (view.getId()) {
			case R.id.btnEto:
				Intent myIntent = new Intent(this,BBSettingsActivity.class);
				// NO_HISTORY drops the settings screen from the back stack once the user leaves
				// it.
				myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
				startActivity(myIntent);
			
			
			break;
			case R.id.btn_y0:
				// A 0 is dropped while the operand is empty, so no operand starts with 0; a
				// fraction below one is typed as .5, not 0.5.
				if(curr_yText.length()<1){
					return;
				}
				audio_yFile2Play=R.raw.yyy_oodo;
				current_yChar="0";
				last_yKey=LAST_KEY_YFIGURE;
				break;
			case R.id.btn_y1:
				audio_yFile2Play=R.raw.yyy_okan;
				current_yChar="1";
				last_yKey=LAST_KEY_YFIGURE;
				
				break;
			case R.id.btn_y2:
				audio_yFile2Play=R.raw.yyy_eji;
				current_yChar="2";
				last_yKey=LAST_KEY_YFIGURE;
				break;
			case R.id.btn_y3:
				audio_yFile2Play=R.raw.yyy_eta;
				current_yChar="3";
				last_yKey=LAST_KEY_YFIGURE;
				
				break;
			case R.id.btn_y4:
				audio_yFile2Play=R.raw.yyy_erin;
				current_yChar="4";
				last_yKey=LAST_KEY_YFIGURE;
				break;
			case R.id.btn_y5:
				audio_yFile2Play=R.raw.yyy_arun;
				current_yChar="5";
				last_yKey=LAST_KEY_YFIGURE;
				
				break;
			case R.id.btn_y6:
				audio_yFile2Play=R.raw.yyy_efa;
				current_yChar="6";
				last_yKey=LAST_KEY_YFIGURE;
				
				break;
			case R.id.btn_y7:
				audio_yFile2Play=R.raw.yyy_eje;
				current_yChar="7";
				last_yKey=LAST_KEY_YFIGURE;
				
				break;
			case R.id.btn_y8:
				audio_yFile2Play=R.raw.yyy_ejo;
				current_yChar="8";
				last_yKey=LAST_KEY_YFIGURE;
				
				break;
			case R.id.btn_y9:
				audio_yFile2Play=R.raw.yyy_esan;
				current_yChar="9";
				last_yKey=LAST_KEY_YFIGURE;
				
				break;
			case R.id.btn_yDot:

				if(!dotEntered){
					// The dot has no echo clip and is appended here; the second pass then counts
					// it as a figure, raising decimal_yDigits to 1.
					audio_yFile2Play=999;
					curr_yText=curr_yText+".";
					last_yKey=LAST_KEY_YFIGURE;
					dotEntered=true;
				}else{
					return;	
				}
				
				
				break;
			case R.id.btn_yClear:
				// Clear resets only the operand being typed; the operand/operator list, the top
				// display and opt_yItemsCount stay, so the calculation continues with a new
				// operand.
				initialize();
				current_yTextTxv.setText("");
				audio_yFiles2Play=new ArrayList<Integer>();
				
				break;
			case R.id.btn_yAllClear:
				initialize();
				// AllClear also empties the operand/operator list and its count, and blanks both
				// displays.
				operators_yAndOperands=new ArrayList<String>();
				opt_yItemsCount=0;
				audio_yFiles2Play=new ArrayList<Integer>();
				opt_yDisplayTxv.setText("");
				current_yTextTxv.setText("");
				
				break;
			case R.id.btn_yDevideBy:
				// Operator keys only record the symbol and clip; the second pass decides whether
				// the key is allowed and pushes operand and operator.
				audio_yFile2Play=R.raw.yyy_pinsono;
				last_yKey=LAST_KEY_YOPERATOR;
				operator_yTyped="/";
				
				break;
			case R.id.btn_yMultiplyBy:
				audio_yFile2Play=R.raw.yyy_lono;
				last_yKey=LAST_KEY_YOPERATOR;
				operator_yTyped="x";
				
				break;
			case R.id.btn_yMinus:
				audio_yFile2Play=R.raw.yyy_shayokuro;
				operator_yTyped="-";
				last_yKey=LAST_KEY_YOPERATOR;

				break;
				
			case R.id.btn_yPlus:
				audio_yFile2Play=R.raw.yyy_pelu;
				last_yKey=LAST_KEY_YOPERATOR;
				operator_yTyped="+";
				
				break;
			case R.id.btn_yEquals:
				// Equals is recorded as "=" so fullOperation prints it after the last operand.
				audio_yFile2Play=R.raw.yyy_je;
				last_yKey=LAST_KEY_YEQUALS;
				operator_yTyped="=";
				
				break;
			case R.id.btn_yBackSpace:
				audio_yFile2Play=999;
				// The text before the edit is kept so the dot check below sees the removed
				// character. For "1.5": the text becomes "1.", decimal_yDigits drops from 2 to 1
				// and the dot stays; a second press gives "1" with decimal_yDigits 0 and
				// dotEntered false.
				String curr_yTextForED=curr_yText;
				
				last_yKey=LAST_KEY_YBACKSPACE;
				if(curr_yTextForED.length()>0){
					curr_yText=curr_yTextForED.substring(0,curr_yTextForED.length()-1);
				}
				if(dotEntered&&decimal_yDigits>0){
					decimal_yDigits=decimal_yDigits-1;
					
				}
				// Removing the dot itself lets a dot be typed again.
				if(curr_yTextForED.endsWith(".")){dotEntered=false;}
				
				
			break;	
				
			case R.id.btnSeAlaye:
				// Reads the typed operand aloud: the display is redrawn with thousands commas,
				// then clips for the decimal places and the integer part are queued and played.
				// Clearing the list first drops any reading already queued.
				last_yKey=LAST_KEY_SEALAYE;
				major_ySignificantFigure2Found=0;
				da_yAdded=false;
				audio_yFiles2Play.clear();
				String fingure_y=curr_yText;
				maj_yCount=0;
				if(fingure_y.contains(".")){
					// The -1 limit keeps an empty part after a trailing dot, so "12." splits into
					// "12" and "".
					String notDecimalDigitY[]=fingure_y.split("\\.",-1);
					
					fingure_y=notDecimalDigitY[0];
					curr_yTextWithCommas=addThousandComma(fingure_y);
					String d_yDigit=notDecimalDigitY[1];
					current_yTextTxv.setText(curr_yTextWithCommas+"."+d_yDigit);
					// Nothing after the dot, as in "12.", is read like ".00": no tail clip.
					if(d_yDigit.length()==0){d_yDigit="00";}
					// Only the first two decimal digits choose marker clips, inserted at index 0
					// so clips inserted later are heard before them. "12.05" plays dadigo then
					// oodo, "12.50" a pause, "12.55" dadigo, and "12." or "12.00" nothing.
					String first_yChar=d_yDigit.substring(0,1);
					String second_yChar="";
					if(d_yDigit.length()==2){
						second_yChar=d_yDigit.substring(1,2);
					}
					
					if(first_yChar.equalsIgnoreCase("0")&&!second_yChar.equalsIgnoreCase("0")){
						audio_yFiles2Play.add(0,R.raw.yyy_oodo);
						audio_yFiles2Play.add(0,R.raw.dadigo);// Da is used to give this meaning.
					}
					if(!first_yChar.equalsIgnoreCase("0")&&second_yChar.equalsIgnoreCase("0")){
						audio_yFiles2Play.add(0,999);// put a space here
						
					}
					if(!first_yChar.equalsIgnoreCase("0")&&!second_yChar.equalsIgnoreCase("0")){
						audio_yFiles2Play.add(0,R.raw.dadigo);// Da is used to give this meaning.
						
					}
					
				}else{
					curr_yTextWithCommas=addThousandComma(fingure_y);
					current_yTextTxv.setText(curr_yTextWithCommas);
				}
				
			// Only the integer part is spoken as a number; of the decimals, only the marker clips
			// queued above are heard. A single digit goes to populateForUnit, which has no clip
			// for 0. Values of 1,000,000,000 or more, and an empty or non-numeric entry, get no
			// number words.
			int numericVal=0;
			try{
				numericVal= Integer.parseInt(fingure_y);
			}catch(NumberFormatException e){
				// numericVal stays 0, which no band below takes
			}
				// The bands overlap at 191–199, but populateForTwoThousand queues nothing below
				// 200, so only populateForTwoHundred speaks them. A negative result such as -5
				// matches no band.
				if(fingure_y.length()==1){
					populateForUnit(fingure_y, false);
				}
				if(numericVal>9&&numericVal<200){
					populateForTwoHundred(numericVal, false);
				}
				if(numericVal>190&&numericVal<2000){
					populateForTwoThousand(numericVal);
				}
				if (numericVal>1999&&numericVal<20000){
					populateForTwentyThousand(numericVal);
				}
				if(numericVal>19999&&numericVal<200000){
					populateForTwoHundredThousand(numericVal);
				}
				if(numericVal>199999&&numericVal<1000000){
					populateForOneMillion(numericVal);
				}
				if(numericVal>999999&&numericVal<1000000000){
					
					populateForOneBillion(numericVal);
				}
				
			// callAudioFiles releases any clip still playing and starts the new list from index 0.
			callAudioFiles();
				
				break;
			case R.id.btnAkoko:
				// Builds the time reading, and the date too when addDateToTime is on, from the
				// clock at the moment of the press.
				if(audio_yFiles2Play.size()>0){audio_yFiles2Play.clear();}
				include_yDate=myPrefs.getBoolean("addDateToTime",false);
				maj_yCount=0;
				// The two spaces in the pattern fix the offsets used below: month at 0–1, day at
				// 3–4, year at 6–9, hour at 12–13 and minute at 15–16, with hh giving the hour
				// from 01 to 12.
				SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy  hh:mm aa");
				Calendar tme=Calendar.getInstance();
				 String str_date = sdf.format(tme.getTime());
				// Day of the week as a stand-alone name
			    dow_y = DateFormat.format("EEEE", tme).toString();
				hr_y=str_date.substring(12, 14);
				mn_y=str_date.substring(15, 17);
				dy_y=str_date.substring(3, 5);
				mt_y=str_date.substring(0,2);
				yr_y=str_date.substring(6,10) ;
				// Leading zeros are dropped, so a minute of 00 reaches processDateAndTime as "0";
				// its > 0 test, not its "00" test, is what leaves the minutes unspoken.
				if(hr_y.substring(0,1).equalsIgnoreCase("0")){hr_y=hr_y.substring(1,2);}
				if(mn_y.substring(0,1).equalsIgnoreCase("0")){mn_y=mn_y.substring(1,2);}
				if(dy_y.substring(0,1).equalsIgnoreCase("0")){dy_y=dy_y.substring(1,2);}
				if(mt_y.substring(0,1).equalsIgnoreCase("0")){mt_y=mt_y.substring(1,2);}
				
				processDateAndTime();
				
				break;
			
	
	}

	// Second pass: checks the recorded key, plays its echo and applies it; skipped entirely while
	// a key echo or a reading is playing.
	if(is_yReading==false){
		
		if(last_yKey==LAST_KEY_YFIGURE){
			// A figure typed after a finished calculation starts afresh, with no operand list nor
			// count. initialize also clears current_yChar, last_yKey and the echo clip, so the key
			// that triggers this only clears the screens. Its digit is neither appended nor spoken.
			if(justCompletedOperation==true){
				last_yKey=999;
				initialize();
				operators_yAndOperands=new ArrayList<String>();
				opt_yItemsCount=0;
				audio_yFiles2Play=new ArrayList<Integer>();
				opt_yDisplayTxv.setText("");
				current_yTextTxv.setText("");
				justCompletedOperation=false;
				
			}
			
			
			
			// The dot sets decimal_yDigits to 1 and each kept decimal digit adds one, so after
			// "1.25" it is 3 and a further digit is neither shown nor echoed.
			if(decimal_yDigits<3){
				curr_yText=curr_yText+current_yChar;
				
				current_yTextTxv.setText(curr_yText);
				
			}else{
				audio_yFile2Play=999;//erase any audio, here we don't want any
				
			}
			
		}
		// An operator is ignored straight after a result, after another operator or with no figure
		// typed before it; so is "=". This keeps operators_yAndOperands alternating operand,
		// operator.
		if(last_yKey==LAST_KEY_YOPERATOR){
			
			if(justCompletedOperation==true){
				last_yKey=999;
				return;
			}
			if(this.lastWasOperator==true||curr_yText.replace(".","").length()==0){
				last_yKey=999;
				return;
			}
			
		}
		// Equals is ignored after an operator, with no figures in the operand, straight after a
		// result, or before three items have been counted.
		if(last_yKey==LAST_KEY_YEQUALS){
			
			if(this.lastWasOperator==true||curr_yText.replace(".","").length()==0){
				last_yKey=999;
				return;
			}
			if(justCompletedOperation==true){
				last_yKey=999;
				return;
			}
			if(opt_yItemsCount<3){
				last_yKey=999;
				return;
			}
		}
		
		// The echo sets is_yReading until its clip completes, then releases the player and resets
		// audio_yFile2Play to 999, so keys pressed during the echo are not applied.
		if(callNumbersWhileTyping&&audio_yFile2Play!=999){
			if(is_yReading==false){
				MediaPlayer mPlayer=MediaPlayer.create(getApplicationContext(), audio_yFile2Play);
				
				is_yReading=true;
				mPlayer.start();
				mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.reset();

					mp.release();
					audio_yFile2Play=999;
					is_yReading=false;
				}
						
				});
			}
		}
			switch(last_yKey){								
				
				// A figure, dot included, resets current_yChar, counts toward decimal_yDigits once
				// a dot is in, and ends any operator run.
				case LAST_KEY_YFIGURE:
					current_yChar="";
					last_yKey=999;
					
					if(dotEntered==true){decimal_yDigits=decimal_yDigits+1;}
					lastWasOperator=false;
					
					opt_yItemsCount++;
					
				break;
				
				case LAST_KEY_YOPERATOR://operator;
					// fullOperation must run before curr_yText and operator_yTyped are cleared,
					// since it prints both. After "1234" and "+", the top display reads "1,234 +
					// ", the list holds "1234" and "+", and the current display shows "+".
					fullOperation();
					operators_yAndOperands.add(curr_yText);
					operators_yAndOperands.add(operator_yTyped);
					current_yTextTxv.setText(operator_yTyped);
					curr_yText=""; 
					 
					last_yKey=999;
					operator_yTyped="";
					dotEntered=false;
					decimal_yDigits=0;
					lastWasOperator=true;
					opt_yItemsCount++;
					
				break;
				case LAST_KEY_YEQUALS://equals sign
						
					last_yKey=999;
					// Continuing that example with "6" and "=": fullOperation writes "1,234 + 6 =
					// ", computeAll gives 1240.0, "%.2f" makes "1240.00", the zero fraction is
					// dropped and the top display ends "1,234 + 6 = 1240".
					fullOperation();
					operators_yAndOperands.add(curr_yText);
					
					
					double result=computeAll();
					String result_yText=String.format("%.2f",result);
					String  th_yDisplayed=opt_yDisplayTxv.getText().toString();
					curr_yText=result_yText;
					// A nonzero fraction keeps both places, so 7.5 shows as "7.50".
					if(curr_yText.contains(".")){
						String [] xArr=curr_yText.split("\\.");
						
						if(Integer.parseInt(xArr[1])==0){
							curr_yText=xArr[0];
						}
					}
					current_yTextTxv.setText(curr_yText);
					opt_yDisplayTxv.setText(th_yDisplayed+curr_yText);
				
					justCompletedOperation=true;
					
						break;
						
				// BackSpace already edited curr_yText in the first pass; this only redraws it.
				case LAST_KEY_YBACKSPACE:
						current_yTextTxv.setText(curr_yText);
	
				last_yKey=999;
					
					
					break;	
				default:
					break;
			}
			
	}		
		
		
}
	
	
	
	/**
	 * Resets the entry state for a new operand: flags, counters, curr_yText, its display and the
	 * clip queue. It leaves operators_yAndOperands and opt_yItemsCount alone, so callers wanting a
	 * full reset clear those too. Setting is_yReading false lets the next key through even if a
	 * clip is still sounding.
	 */
	private void initialize(){
		operator_yTyped="";
		current_yChar="";
		curr_yTextWithCommas="";
		audio_yFile2Play=999;
		last_yKey=999;
		dotEntered=false;
		decimal_yDigits=0;
		da_yAdded=false;
		major_ySignificantFigure1Found=0;
		major_ySignificantFigure2Found=0;
		curr_yText="";
		current_yTextTxv.setText("");
		// Swapping in a new list also ends a reading in progress: recur next sees an empty list
		// and stops after the current clip.
		audio_yFiles2Play=new ArrayList<Integer>();
		justCompletedOperation=false;
		lastWasOperator=false;
		
		is_yReading=false;
		hr_y="";
     	mn_y="";
    	dy_y="";
    	mt_y="";
    	yr_y="";
    	dow_y="";
	}

	/**
	 * Walks the string from its last character back, prepending each one and adding a comma after
	 * every third unless it is the first character: "1234567" gives "1,234,567", "123" stays "123"
	 * and an empty string stays empty. Every character counts toward the groups of three.
	 */
	private String addThousandComma(String n) {
		int l = n.length();
		String tempString = "";
		String charOfString;
		int k = 0;
		for (int i = l; i >= 1; i--) {
			k++;
			charOfString = n.substring(i - 1, i);
			tempString = charOfString + tempString;
			if ((k == 3) && (i != 1)) {
				tempString = "," + tempString;
				k = 0;
			}
		}
		return tempString;
	}
	/**
	 * Appends the current operand, with commas in its integer part and any fraction kept as typed,
	 * plus operator_yTyped to the top display, separated by spaces; "1234.5" with "x" adds
	 * "1,234.5 x ".
	 */
	private void fullOperation(){

		
		String od = opt_yDisplayTxv.getText().toString();// display text of other operands if any
		String th;//final number to display
		if (curr_yText.contains(".")) {// does text have decimal point?
			String[] separated = curr_yText.split("\\.",-1);
			th = addThousandComma(separated[0]);
			th = th + "." +separated[1];
		} else {
			th = addThousandComma(curr_yText);
	}
		if(od.trim().equalsIgnoreCase("")){
			opt_yDisplayTxv.setText(th+" "+operator_yTyped+" ");
			
		}else{
			opt_yDisplayTxv.setText(od+th+" "+operator_yTyped+" ");
		}
	
	}
	
	/**
	 * Folds the list strictly left to right with no precedence: ["2", "+", "3", "x", "4"] gives (2
	 * + 3) × 4 = 20, not 14. Division by zero follows double rules and yields Infinity or NaN. A
	 * pair whose operand fails to parse is passed over, leaving res unchanged.
	 */
	private double computeAll(){
		double res;
		
		
		
		res=Double.parseDouble(operators_yAndOperands.get(0));
		
		// operands and operators alternate, so step over each operator/operand pair
		for(int l=1;l<=operators_yAndOperands.size()-1;l+=2){
			try{
			double operand=Double.parseDouble(operators_yAndOperands.get(l+1));
			
			String operator=operators_yAndOperands.get(l);
			if(operator.equalsIgnoreCase("+")){
				res=res+operand;
			}else if(operator.equalsIgnoreCase("-")){
				res=res-operand;
			}else if(operator.equalsIgnoreCase("x")){
				res=res*operand;
			}else if(operator.equalsIgnoreCase("/")){
				res=res/operand;
				}else if(operator.equalsIgnoreCase("+")){
					res=res-operand;	
				}
			}catch(Exception e){
				// do nothing and just proceed
			}
		}
		return res;
	}
	/**
	 * Starts a reading of audio_yFiles2Play from its first entry and keeps is_yReading set until
	 * recur reaches the end.
	 */
	private void callAudioFiles (){
		// A reading still playing is stopped first; release also drops its completion listener, so
		// only the new chain goes on.
		if(m_yPlayer1!=null){
			m_yPlayer1.release();
		}
		play_yCountDown=-1;
		is_yReading=true;
		
		recur();
	
	}
	/**
	 * Advances play_yCountDown and plays that entry; the player's completion listener releases it
	 * and calls recur again, so clips play one after another without overlap. Entries that are
	 * 999, or for which MediaPlayer.create returns null, are passed over at once. Past the last
	 * entry is_yReading is cleared, which for an empty list happens on the first call.
	 */
	private void recur(){
		
		
		if(play_yCountDown<audio_yFiles2Play.size()-1){
			play_yCountDown++;
		// 999, the pause entry, has no clip; it and any entry without a playable sound are skipped
		int clip=audio_yFiles2Play.get(play_yCountDown);
		m_yPlayer1=clip==999?null:MediaPlayer.create(this, clip);
		if(m_yPlayer1==null){
			recur();
			return;
		}
		
		m_yPlayer1.start();
		
		m_yPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
		@Override
		public void onCompletion(MediaPlayer mp) {
			mp.release();
			recur();
		}});
		}else{
			is_yReading=false;
		
		}
	}
	/**
	 * Inserts the clip for a single digit at index 0. With forDate, 1–5 use their date form; 6–9
	 * have one form and 0 queues nothing. Every caller in this class passes false.
	 */
	private void populateForUnit(String st,boolean forDate) {
		int num = Integer.parseInt(st);
		switch (num) {
		
		case FIGURE_YONE:
			if(forDate){
				audio_yFiles2Play.add(0,R.raw.yyy_mokan);
				
			}else{
				audio_yFiles2Play.add(0, R.raw.yyy_okan);
			}
			break;
		case FIGURE_YTWO:
			if(forDate){
				audio_yFiles2Play.add(0,R.raw.yyy_meji);

			}else{
				audio_yFiles2Play.add(0, R.raw.yyy_eji);
			}
			
			break;
		case FIGURE_YTHREE:
			if(forDate){
				audio_yFiles2Play.add(0,R.raw.yyy_meta);

			}else{
			audio_yFiles2Play.add(0, R.raw.yyy_eta);
			}
			break;
		case FIGURE_YFOUR:
			if(forDate){
				audio_yFiles2Play.add(0,R.raw.yyy_merin);

			}else{
				audio_yFiles2Play.add(0, R.raw.yyy_erin);
			}
			break;
		case FIGURE_YFIVE:
			if(forDate){
				audio_yFiles2Play.add(0,R.raw.yyy_marun);

			}else{
			audio_yFiles2Play.add(0, R.raw.yyy_arun);
			}
			break;
		case FIGURE_YSIX:
			audio_yFiles2Play.add(0, R.raw.yyy_efa);
			break;
		case FIGURE_YSEVEN:
			audio_yFiles2Play.add(0, R.raw.yyy_eje);
			break;
		case FIGURE_YEIGHT:
			audio_yFiles2Play.add(0, R.raw.yyy_ejo);
			break;
		case FIGURE_YNINE:
			audio_yFiles2Play.add(0, R.raw.yyy_esan);
			break;
		}

	}
	
	/**
	 * Queues the words for 10–199 at index 0; other values queue nothing. 10–14 and each multiple
	 * of ten have a clip of their own. Otherwise the unit k above the band's round ten goes to
	 * betweenTens after a base clip, so the unit is heard first: 23 plays etale then logun. For k
	 * of 5–9 the base is the clip the next band uses for 1–4, so 27 plays etadin then logban, just
	 * as 33 plays etale then logban.
	 */
	private void populateForTwoHundred(int va,boolean forDate) {
		int k;
	

		if (va > 9 && va < 20) {

			k = va - 10;

			switch (va) {
			case 10:

				audio_yFiles2Play.add(0, R.raw.yyy_ewa);
				break;
			case 11:
				if(forDate){
					audio_yFiles2Play.add(0,R.raw.yyy_mokanla);

				}else{
				audio_yFiles2Play.add(0, R.raw.yyy_okanla);
				}
				break;
			case 12:
				if(forDate){
					audio_yFiles2Play.add(0,R.raw.yyy_mejila);

				}else{
				audio_yFiles2Play.add(0, R.raw.yyy_ejila);
				}
				break;
			case 13:
				if(forDate){
					audio_yFiles2Play.add(0,R.raw.yyy_metala);

				}else{
				audio_yFiles2Play.add(0, R.raw.yyy_etala);
				}
				break;
			case 14:
				if(forDate){
					audio_yFiles2Play.add(0,R.raw.yyy_merinla);

				}else{
				audio_yFiles2Play.add(0, R.raw.yyy_erinla);
				}
				break;

			default:

				// 15–19 take the same base clip as 21–24, following the same borrowing as the
				// bands above.
				audio_yFiles2Play.add(0, R.raw.yyy_logun);
				// 15 to 19
				betweenTens(k,forDate);
				break;
			}

		} else if (va > 19 && va < 30) {
			
			if (va > 20) {
				k = va - 20;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logban);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logun);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 20) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogun);// 20
			}
		}
			else if(va>29&&va<40){
			if (va > 30) {
				k = va - 30;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logooji);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logban);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 30) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogban);// 30
			}
		}
			else if(va>39&&va<50){
			if (va > 40) {
				k = va - 40;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_laadota);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logooji);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 40) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogoji);// 40
			}
		}
			else if(va>49&&va<60){
			if (va > 50) {
				k = va - 50;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logoota);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_laadota);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 50) {
				audio_yFiles2Play.add(0, R.raw.yyy_aadota);// 50
			}
        }
			else if(va>59&&va<70){
			if (va > 60) {
				k = va - 60;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_laadorin);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logoota);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 60) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogoota);//60
			}
        }
			else if(va>69&&va<80){
			if (va > 70) {
				k = va - 70;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logoorin);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_laadorin);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 70) {
				audio_yFiles2Play.add(0, R.raw.yyy_aadorin);//70
			}
         }
			else if(va>79&&va<90){
			if (va > 80) {
				k = va - 80;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_laadorun);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logoorin);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 80) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogoorin);//80
			}
         }
			else if(va>89&&va<100){
			if (va > 90) {
				k = va - 90;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logoorun);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_laadorun);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 90) {
				audio_yFiles2Play.add(0, R.raw.yyy_aadorun);//90
			}
         }
			else if(va>99&&va<110){
			if (va > 100) {
				k = va - 100;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_laadofa);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logoorun);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 100) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogoorun);//100
			}
         }
			else if(va>109&&va<120){
			if (va > 110) {
				k = va - 110;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logoofa);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_laadofa);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 110) {
				audio_yFiles2Play.add(0, R.raw.yyy_aadofa);//110
			}
         }
			else if(va>119&&va<130){
			if (va > 120) {
				k = va - 120;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_laadoje);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logoofa);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 120) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogoofa);//120
			}
         }
			else if(va>129&&va<140){
			if (va > 130) {
				k = va - 130;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logooje);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_laadoje);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 130) {
				audio_yFiles2Play.add(0, R.raw.yyy_aadoje);//130
			}
         }
			else if(va>139&&va<150){
			if (va > 140) {
				k = va - 140;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_laadojo);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logooje);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 140) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogooje);//140
			}
         }
			else if(va>149&&va<160){
			if (va > 150) {
				k = va - 150;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logoojo);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_laadojo);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 150) {
				audio_yFiles2Play.add(0, R.raw.yyy_aadojo);//150
			}
         }
			else if(va>159&&va<170){
			if (va > 160) {
				k = va - 160;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_laadosan);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logoojo);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 160) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogoojo);//160
			}
         }
			else if(va>169&&va<180){
			if (va > 170) {
				k = va - 170;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_logoosan);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_laadosan);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 170) {
				audio_yFiles2Play.add(0, R.raw.yyy_aadosan);//170
			}
         }
			else if(va>179&&va<190){
			if (va > 180) {
				k = va - 180;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_laadowa);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_logoosan);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 180) {
				audio_yFiles2Play.add(0, R.raw.yyy_ogoosan);//180
			}
         }
			else if(va>189&&va<200){
			if (va > 190) {
				k = va - 190;
				if (k > 4) {
					audio_yFiles2Play.add(0, R.raw.yyy_lerugba);

				} else {

					audio_yFiles2Play.add(0, R.raw.yyy_laadowa);
				}
				betweenTens(k,forDate);
				
			}
			if (va == 190) {
				audio_yFiles2Play.add(0, R.raw.yyy_aadowa);//190
			}
         }
		
		

	}

	/**
	 * Inserts the unit clip for 1–9 at index 0; 1, 2 and 5–8 have a date form, 3, 4 and 9 do not,
	 * and 0 queues nothing.
	 */
	private void betweenTens(int ko, boolean forDt) {
		switch (ko) {

    	case FIGURE_YONE:
    		if(forDt){
    			audio_yFiles2Play.add(0, R.raw.yyy_mokanla);
    		}else{
    		audio_yFiles2Play.add(0, R.raw.yyy_okanle);
    		}
			break;
    	case FIGURE_YTWO:
    		if(forDt){
    			audio_yFiles2Play.add(0, R.raw.yyy_mejila);
    		}else{
    		audio_yFiles2Play.add(0, R.raw.yyy_ejile);
    		}
			break;
    	case FIGURE_YTHREE:
    		
    		audio_yFiles2Play.add(0, R.raw.yyy_etale);
			break;
    	case FIGURE_YFOUR:
    		
    		audio_yFiles2Play.add(0, R.raw.yyy_erinle);
			break;
    	case FIGURE_YFIVE:
    		if(forDt){
    			audio_yFiles2Play.add(0, R.raw.yyy_marundin);
    		}else{
    		audio_yFiles2Play.add(0, R.raw.yyy_arundin);
    		}
			break;
    	case FIGURE_YSIX:
    		if(forDt){
    			audio_yFiles2Play.add(0, R.raw.yyy_merindin);
    		}else{
        	audio_yFiles2Play.add(0, R.raw.yyy_erindin);
    		}
			break;
    	case FIGURE_YSEVEN:
    		if(forDt){
    			audio_yFiles2Play.add(0, R.raw.yyy_metadin);
    		}else{
        	audio_yFiles2Play.add(0, R.raw.yyy_etadin);
    		}
			break;
    	case FIGURE_YEIGHT:
    		if(forDt){
    			audio_yFiles2Play.add(0, R.raw.yyy_mejidin);
    		}else{
        	audio_yFiles2Play.add(0, R.raw.yyy_ejidin);
    		}
			break;
    	case FIGURE_YNINE:
				audio_yFiles2Play.add(0, R.raw.yyy_okandin);
			break;
    	}
		
		
	}
		
	
	/**
	 * Picks the hundred-wide band for 200–1999 and hands subForTwoThousand its three clips: one
	 * for the exact hundred, one heard after most remainders and one for remainders above 94.
	 * Values outside that range queue nothing.
	 */
	private void populateForTwoThousand(int va){
		if(va>199&&va<300){
			subForTwoThousand(va,R.raw.yyy_igba,200,R.raw.yyy_lerugba,R.raw.yyy_lodurun);
			}else if(va>299&&va<400){
				subForTwoThousand(va,R.raw.yyy_odunrun,300,R.raw.yyy_lodurun,R.raw.yyy_lirinwo);
				}else if(va>399&&va<500){
					subForTwoThousand(va,R.raw.yyy_irinwo,400,R.raw.yyy_lirinwo,R.raw.yyy_leedegbeta);
					}else if(va>499&&va<600){
						subForTwoThousand(va,R.raw.yyy_eedegbeta,500,R.raw.yyy_leedegbeta,R.raw.yyy_legbeta);
							}else if(va>599&&va<700){
								subForTwoThousand(va,R.raw.yyy_egbeta,600,R.raw.yyy_legbeta,R.raw.yyy_leedegberin);
							}else if(va>699&&va<800){
								subForTwoThousand(va,R.raw.yyy_eedegberin,700,R.raw.yyy_leedegberin,R.raw.yyy_legberin);
							}else if(va>799&&va<900){
								subForTwoThousand(va,R.raw.yyy_egberin,800,R.raw.yyy_legberin,R.raw.yyy_leedegberun);
							}else if(va>899&&va<1000){
								subForTwoThousand(va,R.raw.yyy_eedegberun,900,R.raw.yyy_leedegberun,R.raw.yyy_legberun);
							}else if(va>999&&va<1100){
								subForTwoThousand(va,R.raw.yyy_egberun,1000,R.raw.yyy_legberun,R.raw.yyy_leedegbefa);
							}else if(va>1099&&va<1200){
								subForTwoThousand(va,R.raw.yyy_eedegbefa,1100,R.raw.yyy_leedegbefa,R.raw.yyy_legbefa);
							}else if(va>1199&&va<1300){
								subForTwoThousand(va,R.raw.yyy_egbefa,1200,R.raw.yyy_legbefa,R.raw.yyy_leedegbeje);
							}else if(va>1299&&va<1400){
								subForTwoThousand(va,R.raw.yyy_eedegbeeje,1300,R.raw.yyy_leedegbeje,R.raw.yyy_legbeje);
							}else if(va>1399&&va<1500){
								subForTwoThousand(va,R.raw.yyy_egbeeje,1400,R.raw.yyy_legbeje,R.raw.yyy_leedegbejo);
							}else if(va>1499&&va<1600){
								subForTwoThousand(va,R.raw.yyy_eedegbejo,1500,R.raw.yyy_leedegbejo,R.raw.yyy_legbejo);
							}else if(va>1599&&va<1700){
								subForTwoThousand(va,R.raw.yyy_egbejo,1600,R.raw.yyy_legbejo,R.raw.yyy_leedegbesan);
							}else if(va>1699&&va<1800){
								subForTwoThousand(va,R.raw.yyy_eedegbeesan,1700,R.raw.yyy_leedegbesan,R.raw.yyy_legbesan);
							}else if(va>1799&&va<1900){
								subForTwoThousand(va,R.raw.yyy_egbesan,1800,R.raw.yyy_legbesan,R.raw.yyy_leedegbewa);
							}else if(va>1899&&va<2000){
								subForTwoThousand(va,R.raw.yyy_eedegbeewa,1900,R.raw.yyy_leedegbewa,R.raw.yyy_eedegbeewa);
							
			
		}
	}
	/**
	 * Speaks the remainder k above lwrLmt. twentyMultiple first queues a clip for the twenty
	 * nearest k; then either the unit above lowerValueOf(k) is spoken, or, for 15–19 past that
	 * twenty, the shortfall to the next twenty with the din clip. For 237: k = 37, oji is queued,
	 * lowerValueOf gives 20, k1 = 17, withinCall is appended, din goes in front and 20 − 17 = 3 in
	 * front of that, so the clips play eta, din, oji, lerugba.
	 */
	private void subForTwoThousand(int nbr,int atZeroCall,int lwrLmt, int withinCall,int atEndCall){
		int k=(nbr-lwrLmt);
		if(nbr==lwrLmt){
			audio_yFiles2Play.add(0, atZeroCall);
		}else{
			twentyMultiple(k,nbr);
			int unt=lowerValueOf(Integer.toString(k));
			// At an exact multiple of twenty only the twenty clip and withinCall play: 220 gives
			// okoo then lerugba, since k1 is 0 and neither range below matches.
			if(k==20||k==40||k==60||k==80){
				audio_yFiles2Play.add(withinCall);// for 220,240
			}
				int k1=k-unt;
				if((k>0&&k<15)||(k>20&&k<35)||(k>40&&k<55)||(k>60&&k<75)||(k>80&&k<95)){
					audio_yFiles2Play.add(withinCall);
					// le is inserted only above 215, so 205 plays arun then lerugba with no le.
					if(nbr>215){
						audio_yFiles2Play.add(0,R.raw.yyy_le);
					}
					// k1 is 1–14 here; 10–14 need populateForTwoHundred, which alone has their
					// clips.
					if(k1<10){populateForUnit(Integer.toString(k1),false);}else{
					populateForTwoHundred(k1,false);}
				}
					if((k>14&&k<20)||(k>34&&k<40)||(k>54&&k<60)||(k>74&&k<80)||(k>94&&k<100)){
						
						// Remainders of 95–99 append atEndCall in place of withinCall, which for
						// most bands is the next band's withinCall.
						if(k>94){
							audio_yFiles2Play.add(atEndCall);
						}else{
						audio_yFiles2Play.add(withinCall);}
						audio_yFiles2Play.add(0, R.raw.yyy_din);
						populateForUnit(Integer.toString(20-k1),false);
						
			
				}
		}
	}
	/**
	 * Rounds a remainder of 1–99 down to an even multiple of ten: under 20 gives 0, 37 gives 30
	 * and then 20, 45 gives 40, and 99 gives 80. The result is the twenty that the unit or
	 * shortfall is counted from.
	 */
	private int lowerValueOf(String s){
		String str1="";
		if(Integer.parseInt(s)<20){str1="0";}else{
			str1=s.substring(0,1);
		}
		int nu=Integer.parseInt(str1+"0");
		if(nu==30||nu==50||nu==70||nu==90){nu=nu-10;}
		return nu;
		
	}
	private boolean tenMultiple(int bt){
		return (bt==10||bt==30||bt==50||bt==70||bt==90);
	}
	/**
	 * Inserts the clip for the twenty nearest bh, treating 15–34 as 20, 35–54 as 40, 55–74 as 60
	 * and 75–94 as 80; other values queue nothing. Above 300, which from subForTwoThousand means
	 * every band but 200–299, le is inserted first so it plays right after that clip.
	 */
	private void twentyMultiple(int bh,int v){
		
		if(bh>14&&bh<35){
			if(v>300){
				audio_yFiles2Play.add(0, R.raw.yyy_le);
			}
			audio_yFiles2Play.add(0,R.raw.yyy_okoo);
		}else if(bh>34&&bh<55){
			if(v>300){
				audio_yFiles2Play.add(0, R.raw.yyy_le);
			}
			audio_yFiles2Play.add(0, R.raw.yyy_oji);
		}else if(bh>54&&bh<75){
			if(v>300){
				audio_yFiles2Play.add(0, R.raw.yyy_le);
			}
			audio_yFiles2Play.add(0, R.raw.yyy_ota);
		}else if(bh>74&&bh<95){
			if(v>300){
				audio_yFiles2Play.add(0, R.raw.yyy_le);
			}
			audio_yFiles2Play.add(0, R.raw.yyy_orin);
		}
		
	}
	private void oLe(){
		audio_yFiles2Play.add(0, R.raw.yyy_le);
	}
	
	/**
	 * Picks the thousand-wide band for 2000–19999 and hands subForTwentyThousand the clip for the
	 * exact thousand and the one heard after the remainder; other values queue nothing.
	 */
	private void populateForTwentyThousand(int nb){
		
		if(nb>1999&&nb<3000){
			subForTwentyThousand(nb,R.raw.yyy_egbewa,2000,R.raw.yyy_lelegbewa);
		}else if(nb>2999&&nb<4000){
			subForTwentyThousand(nb,R.raw.yyy_eedegbaaji,3000,R.raw.yyy_leleedegbaaji);
		}else if(nb>3999&&nb<5000){
				
				subForTwentyThousand(nb,R.raw.yyy_egbaaji,4000,R.raw.yyy_lelegbaaji);
			}else if(nb>4999&&nb<6000){
				subForTwentyThousand(nb,R.raw.yyy_eedegbaata,5000,R.raw.yyy_leleedegbaata);
			}else if(nb>5999&&nb<7000){
				subForTwentyThousand(nb,R.raw.yyy_egbaata,6000,R.raw.yyy_lelegbaata);
			}else if(nb>6999&&nb<8000){
				subForTwentyThousand(nb,R.raw.yyy_eedegbaarin,7000,R.raw.yyy_leleedegbaarin);
			}else if(nb>7999&&nb<9000){
				subForTwentyThousand(nb,R.raw.yyy_egbaarin,8000,R.raw.yyy_lelegbaarin);
			}else if(nb>8999&&nb<10000){
				subForTwentyThousand(nb,R.raw.yyy_eedegbaarun,9000,R.raw.yyy_leleedegbaarun);
			}else if(nb>9999&&nb<11000){
				subForTwentyThousand(nb,R.raw.yyy_egbaarun,10000,R.raw.yyy_lelegbaarun);
			}else if(nb>10999&&nb<12000){
				subForTwentyThousand(nb,R.raw.yyy_eedegbaafa,11000,R.raw.yyy_leleedegbaafa);
			}else if(nb>11999&&nb<13000){
				subForTwentyThousand(nb,R.raw.yyy_egbaafa,12000,R.raw.yyy_lelegbaafa);
			}else if(nb>12999&&nb<14000){
				subForTwentyThousand(nb,R.raw.yyy_eedegbaaje,13000,R.raw.yyy_leleedegbaaje);
			}else if(nb>13999&&nb<15000){
				subForTwentyThousand(nb,R.raw.yyy_egbaaje,14000,R.raw.yyy_lelegbaaje);
			}else if(nb>14999&&nb<16000){
				subForTwentyThousand(nb,R.raw.yyy_eedegbaajo,15000,R.raw.yyy_leleedegbaajo);
			}else if(nb>15999&&nb<17000){
				subForTwentyThousand(nb,R.raw.yyy_egbaajo,16000,R.raw.yyy_lelegbaajo);
			}else if(nb>16999&&nb<18000){
				subForTwentyThousand(nb,R.raw.yyy_eedegbaasan,17000,R.raw.yyy_leleedegbaasan);
			}else if(nb>17999&&nb<19000){
				subForTwentyThousand(nb,R.raw.yyy_egbaasan,18000,R.raw.yyy_lelegbaasan);
			}else if(nb>18999&&nb<20000){
				subForTwentyThousand(nb,R.raw.yyy_eedegbaawa,19000,R.raw.yyy_leleedegbaawa);
			}
			
		}
	
	/**
	 * The remainder words are inserted at index 0 and withinCall is appended at the end, so the
	 * remainder is heard before it. For 2,005 the unit-5 clip plays, then lelegbewa.
	 */
	private void subForTwentyThousand(int nbr,int atZeroCall,int lwrLimit, int withinCall){
		if(nbr==lwrLimit){
			audio_yFiles2Play.add(0, atZeroCall);
		}else{
		// Bands are 1000 wide, so the remainder is 1–999 and one of the three branches below takes
		// it.
		int ovrNAbove20000=(nbr-lwrLimit);
		if(ovrNAbove20000<10){

		populateForUnit(Integer.toString(ovrNAbove20000).trim(),false);
			audio_yFiles2Play.add(withinCall);
		}
		if(ovrNAbove20000>9&&ovrNAbove20000<200){
					populateForTwoHundred(ovrNAbove20000,false);
					audio_yFiles2Play.add(withinCall);
		}
		// withinCall is appended to the end, so it lands after whatever the list already held; on
		// an empty list it is heard last.
		if(ovrNAbove20000>199&&ovrNAbove20000<1000){
			
					populateForTwoThousand(ovrNAbove20000);
					audio_yFiles2Play.add(withinCall);
		}
			
		}// END ELSE
	}
	
	/**
	 * Covers 20,000 to 189,999 in bands of 10,000. Each odd band reuses the clip of the even band
	 * above it and sets dinEgb, so dinegberun is spoken after it: 35,000 plays okemeji,
	 * dinegberun, le, eedegbaata. Values outside these bands queue nothing.
	 */
	private void populateForTwoHundredThousand(int nbr){
		
		if(nbr>19999&&nbr<30000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okekan,20000,false);
		}else if(nbr>29999&&nbr<40000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemeji,30000,true);
		}else if(nbr>39999&&nbr<50000){
				subForTwoHundredThousand(nbr,R.raw.yyy_okemeji,40000,false);
		}else if(nbr>49999&&nbr<60000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemeta,50000,true);
		}else if(nbr>59999&&nbr<70000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemeta,60000,false);
		}else if(nbr>69999&&nbr<80000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemerin,70000,true);
		}else if(nbr>79999&&nbr<90000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemerin,80000,false);
		}else if(nbr>89999&&nbr<100000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemarun,90000,true);
		}else if(nbr>99999&&nbr<110000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemarun,100000,false);
		}else if(nbr>109999&&nbr<120000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemefa,110000,true);
		}	else if(nbr>119999&&nbr<130000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemefa,120000,false);
		}else if(nbr>129999&&nbr<140000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemeje,130000,true);
		}else if(nbr>139999&&nbr<150000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemeje,140000,false);
		}else if(nbr>149999&&nbr<160000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemejo,150000,true);
		}else if(nbr>159999&&nbr<170000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemejo,160000,false);
		}else if(nbr>169999&&nbr<180000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemesan,170000,true);
		}else if(nbr>179999&&nbr<190000){
			subForTwoHundredThousand(nbr,R.raw.yyy_okemesan,180000,false);
		}
		
	}
	
	/**
	 * Queues the remainder's words first, then inserts le, the optional dinegberun and atZeroCall
	 * at index 0, so they play in the reverse of that order before the remainder: 40,005 plays
	 * okemeji, le, arun. An exact band start plays atZeroCall alone, without dinegberun.
	 */
	private void subForTwoHundredThousand(int nbr,int atZeroCall,int lwrLimit,boolean dinEgb){
		
		
		if(nbr==lwrLimit){
			audio_yFiles2Play.add(0, atZeroCall);
		}else{
			int ovrNAbove200000=(nbr-lwrLimit);
			// The remainder is 1–9,999, as each band is 10,000 wide.
			if(ovrNAbove200000<10){

			populateForUnit(Integer.toString(ovrNAbove200000).trim(),false);
			audio_yFiles2Play.add(0, R.raw.yyy_le);
			if(dinEgb){
				
				audio_yFiles2Play.add(0, R.raw.yyy_dinegberun);
			}
			audio_yFiles2Play.add(0, atZeroCall);
			}
			if(ovrNAbove200000>9&&ovrNAbove200000<200){
						populateForTwoHundred(ovrNAbove200000,false);
						audio_yFiles2Play.add(0, R.raw.yyy_le);
						if(dinEgb){
							
							audio_yFiles2Play.add(0, R.raw.yyy_dinegberun);
						}
						audio_yFiles2Play.add(0, atZeroCall);
			}
			if(ovrNAbove200000>199&&ovrNAbove200000<2000){
				
						populateForTwoThousand(ovrNAbove200000);
						audio_yFiles2Play.add(0, R.raw.yyy_le);
						if(dinEgb){
							
							audio_yFiles2Play.add(0, R.raw.yyy_dinegberun);
						}
						audio_yFiles2Play.add(0, atZeroCall);
			}
			if(ovrNAbove200000>1999&&ovrNAbove200000<10000){
		
				populateForTwentyThousand(ovrNAbove200000);
						audio_yFiles2Play.add(0, R.raw.yyy_le);
						if(dinEgb){
							
							audio_yFiles2Play.add(0, R.raw.yyy_dinegberun);
						}
						audio_yFiles2Play.add(0, atZeroCall);
			}
			
		}// END ELSE
	}
	/**
	 * Covers 200,000 to 999,999 in bands of 100,000; odd bands reuse the clip of the band above
	 * and set dinEgb so odinegbaarun is spoken after it.
	 */
	private void populateForOneMillion(int nbr){
		if(nbr>199999&&nbr<300000){
			subForOneMillion(nbr,R.raw.yyy_okemewa,200000,false);
		}else if(nbr>299999&&nbr<400000){
			subForOneMillion(nbr,R.raw.yyy_ogunoke,300000,true);
			// 300,000 special treatment
		}else if(nbr>399999&&nbr<500000){
				subForOneMillion(nbr,R.raw.yyy_ogunoke,400000,false);
		}else if(nbr>499999&&nbr<600000){
			subForOneMillion(nbr,R.raw.yyy_ogbonoke,500000,true);
		// 500,000 special treatment
		}else if(nbr>599999&&nbr<700000){
			subForOneMillion(nbr,R.raw.yyy_ogbonoke,600000,false);
		}else if(nbr>699999&&nbr<800000){
			subForOneMillion(nbr,R.raw.yyy_ogorinoke,700000,true);
		// 700,000 special treatment
		}else if(nbr>799999&&nbr<900000){
			subForOneMillion(nbr,R.raw.yyy_ogorinoke,800000,false);
		}else if(nbr>899999&&nbr<1000000){
			subForOneMillion(nbr,R.raw.yyy_ogorunoke,900000,true);
			// 900,000 special treatment
		}else if(nbr>999999&&nbr<1000000){
			subForOneMillion(nbr,R.raw.yyy_ogorunoke,1000000,false);
		}
	}

/**
 * Same layout as subForTwoHundredThousand with ole and odinegbaarun: for 400,250 the words for 250
 * are queued first, then ole and ogunoke are inserted in front, so ogunoke and ole are heard
 * before them. The remainder runs from 1 to 99,999.
 */
private void subForOneMillion(int nbr,int atZeroCall,int lwrLimit,boolean dinEgb){
		
		
		if(nbr==lwrLimit){
			audio_yFiles2Play.add(0, atZeroCall);
		}else{
			int ovrNAbove1000000=(nbr-lwrLimit);
			if(ovrNAbove1000000<10){

			populateForUnit(Integer.toString(ovrNAbove1000000).trim(),false);
			audio_yFiles2Play.add(0, R.raw.yyy_ole);
			if(dinEgb){
				
				audio_yFiles2Play.add(0, R.raw.yyy_odinegbaarun);
			}
			audio_yFiles2Play.add(0, atZeroCall);
			}
			if(ovrNAbove1000000>9&&ovrNAbove1000000<200){
						populateForTwoHundred(ovrNAbove1000000,false);
						audio_yFiles2Play.add(0, R.raw.yyy_ole);
						if(dinEgb){
							
							audio_yFiles2Play.add(0, R.raw.yyy_odinegbaarun);
						}
						audio_yFiles2Play.add(0, atZeroCall);
			}
			if(ovrNAbove1000000>199&&ovrNAbove1000000<2000){
				
						populateForTwoThousand(ovrNAbove1000000);
						audio_yFiles2Play.add(0, R.raw.yyy_ole);
						if(dinEgb){
							
							audio_yFiles2Play.add(0, R.raw.yyy_odinegbaarun);
						}
						audio_yFiles2Play.add(0, atZeroCall);
			}
			if(ovrNAbove1000000>1999&&ovrNAbove1000000<20000){
				
				populateForTwentyThousand(ovrNAbove1000000);
						audio_yFiles2Play.add(0, R.raw.yyy_ole);
						if(dinEgb){
							
							audio_yFiles2Play.add(0, R.raw.yyy_odinegbaarun);
						}
						audio_yFiles2Play.add(0, atZeroCall);
			}
			if(ovrNAbove1000000>19999&&ovrNAbove1000000<200000){
				
				populateForTwoHundredThousand(ovrNAbove1000000);
						audio_yFiles2Play.add(0, R.raw.yyy_ole);
						if(dinEgb){
							
							audio_yFiles2Play.add(0, R.raw.yyy_odinegbaarun);
						}
						audio_yFiles2Play.add(0, atZeroCall);
			}
			
		}// END ELSE
	}
/**
 * Splits off the last six digits: 12,345,678 gives m_str "12" and n_str "345678". The lower part
 * is queued first, so it is heard last, after ole; a lower part of 0 gets neither.
 */
private void populateForOneBillion(int nbr){
	boolean zeroNum=false;
	String nbr_str=Integer.toString(nbr);
	int ln_yTotal=nbr_str.length();
	String m_str=nbr_str.substring(0, ln_yTotal-6);
	
	String n_str=nbr_str.substring(ln_yTotal-6, ln_yTotal);
	int billi=Integer.parseInt(m_str);
	// zeroNum marks a millions count that is a two-digit number ending in 0 other than 10, or a
	// round hundred; it puts the count's words in front of millionu, while other counts play after
	// it. 20,000,000 plays ogun then millionu; 12,000,000 plays millionu then ejila.
	if(m_str.length()==2&&m_str.substring(1, 2).equalsIgnoreCase("0")){
		if(!m_str.substring(0, 1).equalsIgnoreCase("1"))zeroNum=true;
	}
	if (m_str.length()==3){
		if (m_str.substring(1,3).equalsIgnoreCase("00")){
			zeroNum=true;
		}
	}
	
	// rest is the last six digits as a number, so leading zeros vanish: 12,000,005 gives rest 5.
	int rest=Integer.parseInt(n_str);
	if(rest<10){
		populateForUnit(Integer.toString(rest),false);
	}else if(rest<200){
		populateForTwoHundred(rest,false);
	}else if(rest<2000){
		populateForTwoThousand(rest);
	}else if(rest<20000){
		populateForTwentyThousand(rest);
	}else if(rest<200000){
		populateForTwoHundredThousand(rest);
	}else{
		populateForOneMillion(rest);
	}
	if(rest>0)audio_yFiles2Play.add(0, R.raw.yyy_ole);
	// A count of 1 has its own clip; 2–10 play millionu before the unit clip, so 3,000,000 plays
	// millionu then eta.
	if(billi==1){
		
		audio_yFiles2Play.add(0, R.raw.yyy_millionukan);
	}else
	if(billi>1&&billi<11){
		populateForUnit(Integer.toString(billi).trim(),false);
		audio_yFiles2Play.add(0, R.raw.yyy_millionu);
	}else if(billi>10&&billi<200){
		if(zeroNum==false){
		populateForTwoHundred(billi,false);
		}
		audio_yFiles2Play.add(0, R.raw.yyy_millionu);
		if(zeroNum==true){
			populateForTwoHundred(billi,false);
		}
	}else if(billi>199){
		if(zeroNum==false){
		populateForTwoThousand(billi);}
		audio_yFiles2Play.add(0, R.raw.yyy_millionu);
		if(zeroNum==true){
			populateForTwoThousand(billi);
		}
		
	}
}

/**
 * Builds the reading back to front: each clip is inserted at index 0, so nibayiago, inserted last,
 * plays first. The heard order is nibayiago, the hour, then okoja or oku, isheju and the minutes
 * (or abo alone for half past), then lolu, then, with the date on, oniniojo, day, oshu, month,
 * odun and the year clip.
 */
private void processDateAndTime(){
	boolean pastHalf=false;
	int n=0;
	
	// Past the half hour the reading counts toward the next hour: 9:45 becomes hour 10 with 15
	// minutes and pastHalf set, which picks oku over okoja; the hour wraps from 12 to 1.
	if(Integer.parseInt(mn_y)>30){
		pastHalf=true;
		int i = Integer.parseInt(hr_y);
		i=i+1;
		if(i>12){i=1;}
		hr_y=Integer.toString(i).trim();
		mn_y=Integer.toString(60 - Integer.parseInt(mn_y)).trim();
	}
	if(include_yDate){
		n = Integer.parseInt(yr_y.trim());
    	// Years without a case queue no year clip, leaving odun alone.
    	switch (n) {
    	
    	case 2016: 
    		audio_yFiles2Play.add(0,R.raw.yyy_twentysixteen);
    		
    		break;
    	case 2017: 
    		audio_yFiles2Play.add(0,R.raw.yyy_twentyseventeen);
    		
    		break;
    	case 2018: 
    		audio_yFiles2Play.add(0,R.raw.yyy_twentyeighteen);
    		
    		break;
    	}
    	audio_yFiles2Play.add(0,R.raw.yyy_odun);
    	n = Integer.parseInt(mt_y);
    	AddRightAudio4DateandTime(n,"DATE");
    	audio_yFiles2Play.add(0,R.raw.yyy_oshu);
    	n = Integer.parseInt(dy_y);
    	AddRightAudio4DateandTime(n,"DATE");
    	audio_yFiles2Play.add(0,R.raw.yyy_oniniojo);
	}

	

	audio_yFiles2Play.add(0,R.raw.yyy_lolu);
	
	// mn_y never holds "00" here because leading zeros were stripped; minute 0 fails the > 0 test
	// below and speaks no minute words, and exactly 30 plays abo with no minute count.
	if(!mn_y.equalsIgnoreCase("00")){
		
		if(mn_y.equalsIgnoreCase("30")){
			
	      audio_yFiles2Play.add(0,R.raw.yyy_abo);
			
		}else if((Integer.parseInt(mn_y.trim())>0)){
	      AddRightAudio4DateandTime(Integer.parseInt(mn_y.trim()), "TIME");
	      
	      audio_yFiles2Play.add(0,R.raw.yyy_isheju);
		
			if(pastHalf){
				
				
				audio_yFiles2Play.add(0,R.raw.yyy_oku);
				
				
			}else{
				
				
				audio_yFiles2Play.add(0,R.raw.yyy_okoja);
				
			}
			
		}
	
	}
	
	AddRightAudio4DateandTime(Integer.parseInt(hr_y.trim()),"TIME");
	audio_yFiles2Play.add(0,R.raw.yyy_nibayiago);
	callAudioFiles();
}
/**
 * Speaks f in the TIME or DATE form: hours 1–12, minutes 1–29, days 1–31. Above 14 the unit clip
 * is picked by f%10. For 15–24 and 25–34 the decade clip is queued first, so it is heard after the
 * unit: 23 gives the unit-3 clip, then logun. Values above 34 get no decade clip, and 20 or 30 get
 * no unit clip.
 */
private void AddRightAudio4DateandTime(int f,String dt){
	
	int unitPart=0;
	
	// Values reaching here stay at or below 31: hours are 1–12, minutes at most 29 since 30 plays
	// abo and later minutes count down, and days at most 31.
	if(f>14){
		unitPart=f%10;
		
		if (f>14&&f<25){
			
			audio_yFiles2Play.add(0,R.raw.yyy_logun);// must precede it
			
		}
		if (f>24&&f<35){
			
			audio_yFiles2Play.add(0,R.raw.yyy_logban);// must precede it
			
		}
		switch(unitPart){
		
		case FIGURE_YONE:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_mokanle);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kokanle);
			}
			break;
		case FIGURE_YTWO:
			// two, then le: there is no single clip for two-and
			audio_yFiles2Play.add(0,R.raw.yyy_le);
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_meji);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_keji);
			}
			break;
		case FIGURE_YTHREE:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_metale);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_ketale);
			}
			break;
		case FIGURE_YFOUR:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_merinle);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kerinle);
			}
			break;
		case FIGURE_YFIVE:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_marundin);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_karundin);
			}
			break;
		case FIGURE_YSIX:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_merindin);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kerindin);
			}
			break;
		case FIGURE_YSEVEN:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_metadin);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_ketadin);
			}
			break;
		case FIGURE_YEIGHT:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_mejidin);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kejidin);
			}
			break;
		case FIGURE_YNINE:
			if(dt.equalsIgnoreCase("TIME")){
				
				audio_yFiles2Play.add(0,R.raw.yyy_mokandin);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kokandin);
			}
			break;
		}
			
		
	}else{
		
		// 1–14 each have a clip of their own; 0 queues nothing.
		switch(f){
		
		case 1:
			if(dt.equalsIgnoreCase("TIME")){
				
				audio_yFiles2Play.add(0,R.raw.yyy_kan);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kokan);
			}
			break;
		case 2:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_meji);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_keji);
			}
			break;
		case 3:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_meta);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_keta);
			}
			break;
		case 4:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_merin);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kerin);
			}
			break;
		case 5:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_marun);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_karun);
			}
			break;
		
		case 6:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_mefa);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kefa);
			}
			break;
		case 7:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_meje);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_keje);
			}
			break;
		case 8:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_mejo);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kejo);
			}
			break;
		case 9:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_mesan);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kesan);
			}
			break;
		case 10:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_mewa);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kewa);
			}
			break;
		case 11:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_mokanla);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kokanla);
			}
			break;
		case 12:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_mejila);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kejila);
			}
			break;
		case 13:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_metala);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_ketala);
			}
			break;
		case 14:
			if(dt.equalsIgnoreCase("TIME")){
				audio_yFiles2Play.add(0,R.raw.yyy_merinla);
			}else{
			audio_yFiles2Play.add(0,R.raw.yyy_kerinla);
			}
			break;
		
		}
	}
	
}

}
