/*
 * Runs a three-reel fruit slot game on one screen, keeping the balance and star count in a local
 * store reached through MyDB. onCreate starts one background thread per reel. Each thread wakes at
 * a star-dependent interval and posts a UI step that advances its reel index and records the fruit
 * now shown. Each valid press of the go button stops one reel; the third press scores the result
 * in logica, which writes the new balance or resets it and may end the level through finJuego.
 * Restart replaces the activity with a fresh instance, which resets every field.
 */
package com.mellevia.fruitroulette;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mellevia.fruitroulette.db.MyDB;
import com.purplebrain.adbuddiz.sdk.AdBuddiz;

import java.util.Locale;

public class MainActivity extends Activity {
	
	/**
	 * Each slot thread runs while its flag is true. Stop clears the flags one per press, and
	 * onDestroy clears them all.
	 */
	public boolean ciclo1 = true, ciclo2 = true, ciclo3 = true, ciclonumero = true,fin=false;
	/**
	 * Current reel positions 0 to 4, advanced by the reel threads' UI steps; position 4 wraps back
	 * to 0.
	 */
	public int PPT1, PPT2, PPT3;
	/**
	 * Name of the fruit each reel last showed; logica compares these after all reels stop, and
	 * logica also overwrites maquina1 with "menos" or "tablas" to pick the overlay in Multiplicar.
	 */
	public String maquina1,maquina2,maquina3;
	/**
	 * stop counts valid presses (1 to 3), numeroMultiplica picks which overlay image numeroPor
	 * blinks (1 to 7), and claveParaParpadeo is the blink phase.
	 */
	public int stop=0, numeroMultiplica=0, claveParaParpadeo=0;
	/**
	 * Sleep time in milliseconds between steps of reels one, two and three, set by setEstrellas
	 * from the star count.
	 */
	public int timeToBlink,timeToBlink2,timeToBlink3;
	public boolean valida;
	/**
	 * Messages shown in toasts, filled by Idioma before any press can need them.
	 */
	public String cantidadMayor,empty,negativo,FIN,FINTOTAL;	
	public String lgg = Locale.getDefault().getLanguage();
	/**
	 * Starting balance, also used whenever the balance is reset after a loss or at the end of a
	 * level.
	 */
	public static long inicio=100;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ruleta);
		
		// Starting positions are drawn before the reel threads start, so each reel's first step
		// shows a random fruit.
		MyDB MDB = new MyDB(getApplicationContext());
		PPT();
		Runo();
		Rdos();
		Rtres();
		
		// Writes record 1 with the starting balance and zero stars; every later read and write
		// uses id 1 and the name "Cuenta".
		MDB.insertarCONTACTO(1, inicio, 0, 1);		
		// Runs after the insert so the label shows the stored balance.
		Dinero();
		Idioma();
		Letra();
		setEstrellas();
		
		// Ads are cached here; Restart later calls showAd.
		AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
		AdBuddiz.cacheAds(this);
	}		
	
	//Stops the slot threads when the screen is closed
	@Override
	protected void onDestroy(){
		// Ends the three reel loops; the UI steps they posted check the same flags and do nothing
		// once the flags are false.
		ciclo1=false;ciclo2=false;ciclo3=false;
		super.onDestroy();
	}
		
	//Fonts of the game
	public void Letra(){
	      // Loads the font from the app's assets on each call; only the money and title labels use
	      // it.
	      Typeface font = Typeface.createFromAsset(getAssets(), "Impact.TTF"); 
	      TextView dinero = (TextView) findViewById(R.id.dinero); 
	      TextView titulo = (TextView) findViewById(R.id.top); 
	      TextView go = (TextView) findViewById(R.id.go); 
	      TextView reinicio = (TextView) findViewById(R.id.reinicio);  
	      dinero.setTypeface(font); 
	      titulo.setTypeface(font); 
	      dinero.setTextColor(Color.rgb(220, 5, 26)); 
	      titulo.setTextColor(Color.rgb(220, 5, 26));
	      go.setTextColor(Color.rgb(220, 5, 26));
	      reinicio.setTextColor(Color.rgb(220, 5, 26));
	      dinero.setTextSize(20);
		  titulo.setTextSize(20);
	}	
	
	//Language of the game
	public void Idioma(){
        // Matches the two-letter language code of the device locale; only "es" gives Spanish text.
        switch(lgg) {
        case "en": 
        	empty="Please enter your bet.";
            cantidadMayor="You can not enter a bigger bet than your money.";
            negativo="Sorry you lost all your money, it will start since $100.";
    		FIN="You've finished this level, you won a new start.";
    		FINTOTAL="¡You win!, You end the whole game.";    		
            break;	        	
        case "es": 
        	empty="Por favor ingresa tu apuesta.";
        	cantidadMayor="No puedes apostar mas dinero del que tienes.";
        	negativo="Lo siento perdiste todo tu dinero, empezarás de nuevo desde $100.";
    		FIN="Acabaste este nivel, ganaste una nueva estrella.";
    		FINTOTAL="¡Ganaste!, acabaste todo el juego.";
            break;
        // Any other language falls back to the English messages.
        default:
        	empty="Please enter your bet.";
            cantidadMayor="You can not enter a bigger bet than your money.";
            negativo="Sorry you lost all your money, it will start since $100.";
    		FIN="You've finished this level, you won a new start.";
    		FINTOTAL="¡You win!, You end the whole game.";
            break;
        }       
	}	
	
	//Random starting fruit for each slot
	public void PPT(){
		// Math.random()*4 truncates to 0..3, so a reel never starts on position 4, though it
		// reaches 4 while spinning.
		PPT1=(int)((Math.random()*4)+0);
		PPT2=(int)((Math.random()*4)+0);
		PPT3=(int)((Math.random()*4)+0);
	}
	
	//I verify the user data and stop each slot
	public void Stop(View v){
		Button go = (Button) findViewById(R.id.go);
		EditText apuesta = (EditText) findViewById(R.id.apuesta);
		// A failed check leaves stop unchanged, so the same reel is stopped on the next valid
		// press.
		if(Valida()){
			// Locks the bet after the first valid press, so logica reads the same amount that was
			// checked.
			apuesta.setEnabled(false);
			// Each valid press stops one more reel in order: 1 stops reel one, 2 stops reel two, 3
			// stops reel three.
			stop++;				
			if(stop==1){ciclo1=false;} 
			if(stop==2){ciclo2=false;} 
			// On the third press all reels are still, so maquina1..3 hold the final fruits before
			// logica scores them.
			if(stop==3){
				ciclo3=false; logica();
				// setDinero has set fin when the balance reached the top; finJuego has then reset
				// the stored money, so the capped value is written directly.
				if(fin){((TextView) findViewById(R.id.dinero)).setText("$999,999,999");}
				else{Dinero();}
				go.setEnabled(false);go.setBackgroundResource(R.drawable.botpress);
			}		
		}		
	}
		
	//Validation of data regarding money
	public boolean Valida(){			
		MyDB MDB = new MyDB(getApplicationContext());
		TextView apuesta = (TextView) findViewById(R.id.apuesta);			
		// Reads the stored balance on every press, so the bet is checked against the current
		// amount.
		long bote=MDB.recuperarCONTACTO(1, "Cuenta").getDINERO();
		
		// An empty field shows the "empty" message and fails validation.
		if("".equals(apuesta.getText().toString())){
			Toast toast = Toast.makeText(getApplicationContext(), empty, Toast.LENGTH_SHORT); toast.show();valida=false;
		}else{
			// A bet equal to the whole balance passes; only a larger one is refused.
			if(Long.parseLong(apuesta.getText().toString())>bote){
				Toast toast = Toast.makeText(getApplicationContext(), cantidadMayor, Toast.LENGTH_SHORT); toast.show();valida=false;
			}else{
				valida=true;
			}	
		}
		 return valida;		
	}
	
	//Here we tell how the game works
	public void logica(){
		MyDB MDB = new MyDB(getApplicationContext());
		TextView apuesta = (TextView) findViewById(R.id.apuesta);
		// The bet is parsed again from the locked field; it is the stake for this round.
		long enJuego=Long.parseLong(apuesta.getText().toString());
		
		// The names come from string literals, so == matches when the reels show the same fruit.
		// Three equal fruits multiply the bet, e.g. a bet of 50 and a multiplier of 4 gives 200.
		if(maquina1==maquina2 && maquina2==maquina3){enJuego=enJuego*Multiplicar();				
		}else if(maquina1!=maquina2 && maquina1!=maquina3 && maquina2!=maquina3){enJuego=0;							
											    maquina1="menos";       Multiplicar();                    
					                                                       }else{maquina1="tablas";     Multiplicar();}
		
		// New balance is old balance minus bet plus winnings: 500 with a bet of 50 gives 650 for a
		// ×4 win, 450 for all different, and 500 for a pair.
		long dineroTotal=(MDB.recuperarCONTACTO(1, "Cuenta").getDINERO()-Long.parseLong(apuesta.getText().toString()))+enJuego;
		// A balance of zero or less resets to the starting amount; e.g. 100 with a bet of 100 and
		// no match gives 0.
		if(dineroTotal<=0){dineroNegativo();} else{setDinero(dineroTotal);}		
	}
	
	//Random multiplier depending on the fruit
	public int Multiplicar(){
		
		int n=0;
		// (Math.random()*5)+2 truncates to 2..6, one draw per fruit, although only the draw for
		// the current fruit is used.
		int uno=(int)((Math.random()*(6-2+1))+2);
		int dos=(int)((Math.random()*(6-2+1))+2);
		int tres=(int)((Math.random()*(6-2+1))+2);
		int cuatro=(int)((Math.random()*(6-2+1))+2);
		int cinco=(int)((Math.random()*(6-2+1))+2);
	
		// maquina1 is a fruit name when all three reels match, or "tablas"/"menos" as set by
		// logica.
		switch (maquina1) {
		case "manzana":
			n=uno;
			// The overlay code is the multiplier minus one, e.g. a multiplier of 4 blinks overlay
			// 3.
			numeroMultiplica=uno-1;
			ciclonumero=true;
			numeroPor();
		    break;
		case "naranja":	
			n=dos;
			numeroMultiplica=dos-1;
			ciclonumero=true;
			numeroPor();
			break;
		case "sandia":
			n=tres;
			numeroMultiplica=tres-1;
			ciclonumero=true;
			numeroPor();
			break;
		case "papaya":
			n=cuatro;
			numeroMultiplica=cuatro-1;
			ciclonumero=true;
			numeroPor();
		    break;
		case "kiwi": 
			n=cinco;
			numeroMultiplica=cinco-1;
			ciclonumero=true;
			numeroPor();
			break;
		// A pair and a full miss return 0; logica does not use the return value in those cases.
		case "tablas": numeroMultiplica=6;ciclonumero=true;numeroPor();
		    break;
		// Overlay 7 marks a round with no matching fruits.
		case "menos": numeroMultiplica=7;ciclonumero=true;numeroPor();		    	
		    break;
		}
		// Only the five fruit cases give a nonzero multiplier, always between 2 and 6.
		return n;
	}
	
	//When you have no money
	public void dineroNegativo(){
		MyDB MDB = new MyDB(getApplicationContext());
		// Resets the money to the starting amount but keeps the current star count.
		MDB.modificarCONTACTO(1, inicio, MDB.recuperarCONTACTO(1, "Cuenta").getESTRELLAS(), 1);
		Toast toast=Toast.makeText(getApplicationContext(), negativo,Toast.LENGTH_LONG);toast.show();
	}
		
	//Comas for top money
	public void Dinero(){
		TextView din=(TextView) findViewById(R.id.dinero);
		// The label text comes from the stored balance, formatted by LogicaComas.
		din.setText("$"+LogicaComas());
	}
	
	//Format for money
	public String newMoney="";
	public String LogicaComas(){
		MyDB MDB = new MyDB(getApplicationContext());
		String dinero=""+MDB.recuperarCONTACTO(1, "Cuenta").getDINERO();
		// t is the number of three-digit groups and resto the length of the leading group, e.g.
		// "1234567" gives t=2 and resto=1, so t becomes 3.
		int longitud=dinero.length();int t=longitud/3;int resto=longitud%3;
		// A partial leading group counts as one more group, so t is the length divided by 3,
		// rounded up.
		if(resto!=0){t=t+1;}
		
		// Handles up to three groups, nine digits, which covers balances below the 999999999 cap.
		switch (t) {
		case 1:
			// One group needs no comma, e.g. 500 stays "500".
			newMoney=""+MDB.recuperarCONTACTO(1, "Cuenta").getDINERO();
			break;
		case 2:
			// For two groups the leading group has resto digits, or three when resto is 0: "45000"
			// (resto 2) becomes "45,000".
			switch (resto) {
			case 0:
				newMoney=dinero.substring(0, 3)+","+dinero.substring(3, dinero.length());				
				break;
			case 1:
				newMoney=dinero.substring(0, 1)+","+dinero.substring(1, dinero.length());				
			break;
			case 2:
				newMoney=dinero.substring(0, 2)+","+dinero.substring(2, dinero.length());				
				break;
			}
			break;
		case 3:
			switch (resto) {
			case 0:
				newMoney=dinero.substring(0, 3)+","+dinero.substring(3, 6)+","+dinero.substring(6, dinero.length());				
				break;
			case 1:
				newMoney=dinero.substring(0, 1)+","+dinero.substring(1, 4)+","+dinero.substring(4, dinero.length());				
			break;
			case 2:
				newMoney=dinero.substring(0, 2)+","+dinero.substring(2, 5)+","+dinero.substring(5, dinero.length());				
				break;
			}
			break;
		}
		return newMoney;
	}
	
	//Stores the new money, or ends the level when the top is reached
	public void setDinero(long dinero){			
		// Reaching the cap ends the level instead of storing the amount; finJuego stores the reset
		// balance.
		if(dinero>=999999999){fin=true; finJuego();			
		}else{
			MyDB MDB = new MyDB(getApplicationContext());
			// Keeps the star count and replaces only the money.
			MDB.modificarCONTACTO(1,dinero, MDB.recuperarCONTACTO(1, "Cuenta").getESTRELLAS(), 1);
		}			
	}
	
	//Shows the stars won so far and sets the slot speed
	public void setEstrellas(){
        MyDB MDB = new MyDB(getApplicationContext());
  	    ImageView uno = (ImageView) findViewById(R.id.estrellauno), dos = (ImageView) findViewById(R.id.estrellados),
		tres = (ImageView) findViewById(R.id.estrellatres),cuatro= (ImageView) findViewById(R.id.estrellacuatro);
  	    
  	    // Star count selects both the reel speeds and how many star icons are visible; icons are
  	    // only made visible here, never hidden.
  	    int est=MDB.recuperarCONTACTO(1, "Cuenta").getESTRELLAS();
  	    //The more stars, the faster the slots change
  	    switch (est) {
  	    // With no stars the reels step every 500, 450 and 400 ms; each star takes 100 ms off each
  	    // reel, down to 100, 50 and 50 ms at four stars.
  	    case 0: timeToBlink=500;timeToBlink2=450;timeToBlink3=400;
            break;
		case 1: timeToBlink=400;timeToBlink2=350;timeToBlink3=300;uno.setVisibility(View.VISIBLE);			
            break;
		case 2: timeToBlink=300;timeToBlink2=250;timeToBlink3=200;uno.setVisibility(View.VISIBLE);dos.setVisibility(View.VISIBLE);
            break;
		case 3: timeToBlink=200;timeToBlink2=150;timeToBlink3=100;uno.setVisibility(View.VISIBLE);dos.setVisibility(View.VISIBLE);tres.setVisibility(View.VISIBLE);
            break;
		case 4: timeToBlink=100;timeToBlink2=50;timeToBlink3=50;uno.setVisibility(View.VISIBLE);dos.setVisibility(View.VISIBLE);tres.setVisibility(View.VISIBLE);cuatro.setVisibility(View.VISIBLE);
            break;
  	    }	    
	}
	
	//Here we determine what happens when you have $999,999,999
	public void finJuego(){
		MyDB MDB = new MyDB(getApplicationContext());
		// Gains a star and resets the money to the starting amount in one write.
		MDB.modificarCONTACTO(1, inicio, MDB.recuperarCONTACTO(1, "Cuenta").getESTRELLAS()+1, 1); 
		fin=true;
		// Updates the speeds and star icons right away; the running reels pick up the new sleep
		// times on their next loop.
		setEstrellas();			  
	  	// A fifth star means the whole game is won, and the stars are reset to zero while the
	  	// money stays at the starting amount.
	  	if(MDB.recuperarCONTACTO(1, "Cuenta").getESTRELLAS()>4){
	      	Toast toast = Toast.makeText(getApplicationContext(), FINTOTAL, Toast.LENGTH_LONG); toast.show();			
	      	MDB.modificarCONTACTO(1, inicio, 0, 1);
	    }else{
	    	Toast toast = Toast.makeText(getApplicationContext(), FIN, Toast.LENGTH_LONG); toast.show();	      		  	
	    }		
	}
	
	//What happens when they press the button restart
	public void Restart(View v){
		Intent i = new Intent(this, MainActivity.class);
		// The new instance runs onCreate again, which draws new reels and restarts the threads;
		// this instance's onDestroy ends the old reel loops.
		finish();
		startActivity(i);
		AdBuddiz.showAd(this);
	}
	
	//Here the multiplier numbers moving in the animation
	public void numeroPor(){	    	
        // Called once per round from Multiplicar, after numeroMultiplica is set and ciclonumero is
        // true.
        new Thread(new Runnable() {
    
            public void run() {
                // ciclonumero is cleared on the UI thread, so this loop may post one extra step
                // after the blink ends.
                while (ciclonumero) {
                    try{Thread.sleep(700);}catch(Exception e){}
                    runOnUiThread(new Runnable() {
                    public void run() {
                        // Rechecking the flag drops any step posted after the blink ended.
                        if (ciclonumero) {                        	
                        	ImageView uno = (ImageView) findViewById(R.id.xuno),dos = (ImageView) findViewById(R.id.xdos),
                        			  tres = (ImageView) findViewById(R.id.xtres),cuatro = (ImageView) findViewById(R.id.xcuatro),
                        			  cinco = (ImageView) findViewById(R.id.xcinco),menos = (ImageView) findViewById(R.id.menosdinero), 
                        			  tablas = (ImageView) findViewById(R.id.tablas);
                        	
                            // Codes 1 to 5 are the multiplier overlays, 6 the pair overlay, 7 the
                            // no-match overlay.
                            switch (numeroMultiplica) {
                            case 1: if(claveParaParpadeo==0){uno.setVisibility(View.VISIBLE);}else{uno.setVisibility(View.INVISIBLE);}
                            	break;
                            case 2: if(claveParaParpadeo==0){dos.setVisibility(View.VISIBLE);}else{dos.setVisibility(View.INVISIBLE);}
                            	break;
                            case 3: if(claveParaParpadeo==0){tres.setVisibility(View.VISIBLE);}else{tres.setVisibility(View.INVISIBLE);}
                            	break;
                            case 4: if(claveParaParpadeo==0){cuatro.setVisibility(View.VISIBLE);}else{cuatro.setVisibility(View.INVISIBLE);}
                        		break;
                            case 5: if(claveParaParpadeo==0){cinco.setVisibility(View.VISIBLE);}else{cinco.setVisibility(View.INVISIBLE);}
                        		break;
							case 6: if(claveParaParpadeo==0){tablas.setVisibility(View.VISIBLE);}else{tablas.setVisibility(View.INVISIBLE);}
								break;
							case 7: if(claveParaParpadeo==0){menos.setVisibility(View.VISIBLE);}else{menos.setVisibility(View.INVISIBLE);}
								break;
                            }
                            // Starting from phase 0, the first step shows the overlay and the
                            // second, 700 ms later, hides it and ends the loop.
                            if(claveParaParpadeo==1){claveParaParpadeo=0;ciclonumero=false;}claveParaParpadeo++;
                        }
                    }});
                }
            }
        }).start(); 		
	}
	
	//Logical slot one
	public void Runo(){   
		 // Reel one's background thread only sleeps and posts; every view change runs on the UI
		 // thread through runOnUiThread.
		 new Thread(new Runnable() {   
			  public void run() {  
				   while(ciclo1) {  
				     // An interrupted sleep is ignored, so the loop carries on with the next step.
				     try{Thread.sleep(timeToBlink);}catch(Exception e){}
				     runOnUiThread(new Runnable() {  
					   public void run() {                           
						 // Stop clears ciclo1 on the UI thread; this check keeps a step posted
						 // just before that from moving the reel after it has stopped.
						 if(ciclo1){
							 ImageView sandia = (ImageView) findViewById(R.id.sandia),
									   papaya = (ImageView) findViewById(R.id.papaya),
									   kiwi = (ImageView) findViewById(R.id.kiwi),
									   manzana = (ImageView) findViewById(R.id.manzana),
									   naranja = (ImageView) findViewById(R.id.naranja);  
							 // Exactly one of the five images is made visible for the current
							 // position, and maquina1 records its name.
							 if(PPT1==0){
								 maquina1="sandia"; 
								 sandia.setVisibility(View.VISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT1==1){
								 maquina1="papaya"; 
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.VISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT1==2){
								 maquina1="kiwi";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.VISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT1==3){
								 maquina1="manzana";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.VISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT1==4){
								 maquina1="naranja";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 // After position 4 the index is set to -1 and then incremented,
								 // so the reel wraps to 0; positions 0 to 3 advance by one.
								 naranja.setVisibility(View.VISIBLE);PPT1=-1;} PPT1++;                        		  
                        	}                            
					  }                            
				});  
			} 
			  }
			  
		}).start();  		
	}
	
	//Logical slot two
	public void Rdos(){   
		 // Same as reel one, using reel two's flag, speed, position and images.
		 new Thread(new Runnable() {   
			  public void run() {  
				   while(ciclo2) {  
				     try{Thread.sleep(timeToBlink2);}catch(Exception e){}
				     runOnUiThread(new Runnable() {  
					   public void run() {                           
						 // Stops reel two's movement once the second valid press clears ciclo2.
						 if(ciclo2){
							 ImageView sandia = (ImageView) findViewById(R.id.sandia2),
									   papaya = (ImageView) findViewById(R.id.papaya2),
									   kiwi = (ImageView) findViewById(R.id.kiwi2),
									   manzana = (ImageView) findViewById(R.id.manzana2),
									   naranja = (ImageView) findViewById(R.id.naranja2);  
							 if(PPT2==0){
								 maquina2="sandia"; 
								 sandia.setVisibility(View.VISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT2==1){
								 maquina2="papaya"; 
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.VISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT2==2){
								 maquina2="kiwi";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.VISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT2==3){
								 maquina2="manzana";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.VISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT2==4){
								 maquina2="naranja";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.VISIBLE);PPT2=-1;} PPT2++;                        		  
                        	}                            
					  }                            
				});  
			} 
			  }
			  
		}).start();  		
	}
	
	//Logical slot three
	public void Rtres(){   
		 // Same as reel one, using reel three's flag, speed, position and images.
		 new Thread(new Runnable() {   
			  public void run() {  
				   while(ciclo3) {  
				     try{Thread.sleep(timeToBlink3);}catch(Exception e){}
				     runOnUiThread(new Runnable() {  
					   public void run() {                           
						 // Once the third press clears ciclo3, maquina3 stays fixed for logica.
						 if(ciclo3){
							 ImageView sandia = (ImageView) findViewById(R.id.sandia3),
									   papaya = (ImageView) findViewById(R.id.papaya3),
									   kiwi = (ImageView) findViewById(R.id.kiwi3),
									   manzana = (ImageView) findViewById(R.id.manzana3),
									   naranja = (ImageView) findViewById(R.id.naranja3);  
							 if(PPT3==0){
								 maquina3="sandia"; 
								 sandia.setVisibility(View.VISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT3==1){
								 maquina3="papaya"; 
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.VISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT3==2){
								 maquina3="kiwi";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.VISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT3==3){
								 maquina3="manzana";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.VISIBLE);
								 naranja.setVisibility(View.INVISIBLE);
							 }if(PPT3==4){
								 maquina3="naranja";
								 sandia.setVisibility(View.INVISIBLE);
								 papaya.setVisibility(View.INVISIBLE);
								 kiwi.setVisibility(View.INVISIBLE);
								 manzana.setVisibility(View.INVISIBLE);
								 // Same wrap rule as reel one: position 4 returns to 0.
								 naranja.setVisibility(View.VISIBLE);PPT3=-1;} PPT3++;                        		  
                        	}                            
					  }                            
				});  
			} 
			  }
			  
		}).start();  		
	}	
	
}
