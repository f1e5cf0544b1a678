/*
 * Holds one account row in memory: an id, a money amount, a star count and a first-time value,
 * filled by MyDB when it reads the Cuenta table and exposed through plain getters and setters.
 */
package com.mellevia.fruitroulette.db;

public class Contactos {
    private int id;
    private long dinero;
    private int estrellas;
    /**
     * Mirrors the primera column as an int.
     */
    private int primeraVez;

    public Contactos(int id, long dinero, int estrellas, int primera) {
        this.id = id;
        this.dinero = dinero;
        this.estrellas=estrellas;
        this.primeraVez=primera;
    }
    public int getID() {
        return id;
    }
    public void setID(int id) {
        this.id = id;
    }

    public long getDINERO() {
        return dinero;
    }
    public void setDINERO(int dinero) {
        this.dinero = dinero;
    }

    public int getESTRELLAS(){return estrellas;}
    public void setESTRELLAS(int estrellas){this.estrellas=estrellas;}

    public int getPRIMERA(){return primeraVez;}
    public void setPRIMERA(int primera){this.primeraVez=primera;}
}
