/*
 * Stores account rows in a SQLite table, Cuenta, with an id, money, stars and a first-time value
 * per row. insertarCONTACTO adds a row, modificarCONTACTO overwrites the row with a given id and
 * recuperarCONTACTO reads one back as a Contactos. Each opens the database and closes it before
 * returning. A row must exist before it can be read.
 */
package com.mellevia.fruitroulette.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDB extends SQLiteOpenHelper {
    private static final String NOMBRE_BASEDATOS = "mibasedatos.db";
    private static final int VERSION_BASEDATOS = 1;
    private static final String CREAR_TABLA_CUENTA = "CREATE TABLE Cuenta" + "(_id INT PRIMARY KEY, dinero LONG, estrellas INT, primera INT)";


    public MyDB(Context context) {
        super(context, NOMBRE_BASEDATOS, null, VERSION_BASEDATOS);
    }

    @Override
    public void onCreate(SQLiteDatabase Base_Datos) {
        Base_Datos.execSQL(CREAR_TABLA_CUENTA);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising VERSION_BASEDATOS triggers this, which discards every stored row before
        // recreating the empty table.
        db.execSQL("DROP TABLE IF EXISTS Cuenta");
        onCreate(db);
    }

    // ...............................
    //   TABLA CONTACTO
    // ...............................
    public void insertarCONTACTO(int id, long dinero, int estrellas, int primera) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null) {
            ContentValues valores = new ContentValues();
            valores.put("_id", id);
            valores.put("dinero", dinero);
            valores.put("estrellas", estrellas);
            valores.put("primera", primera);

            // Because _id is the primary key, inserting an id that already exists fails and insert
            // returns -1 instead of adding a second row.
            db.insert("Cuenta", null, valores);
            db.close();
        }
    }

    public void modificarCONTACTO(int id, long dinero, int estrellas, int primera) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues valores = new ContentValues();
        valores.put("_id", id);
        valores.put("dinero", dinero);
        valores.put("estrellas", estrellas);
        valores.put("primera", primera);

        // Only the row whose _id equals id changes; if none matches, nothing is written and no row
        // is created.
        db.update("Cuenta", valores, "_id=" + id, null);
        db.close();
    }

    public Contactos recuperarCONTACTO(int id, String tabla) {
        SQLiteDatabase db = this.getReadableDatabase();
        String valores_recuperar[] = {"_id", "dinero", "estrellas", "primera"};
        Cursor c = db.query(tabla, valores_recuperar, "_id=" + id, null, null, null, null, null);
        if (c != null) c.moveToFirst();
        // Column indexes follow the order of valores_recuperar, matching the constructor's id,
        // dinero, estrellas, primera arguments.
        Contactos contactos = new Contactos(c.getInt(0), c.getLong(1), c.getInt(2), c.getInt(3));
        db.close();
        c.close();
        return (contactos);
    }

}
