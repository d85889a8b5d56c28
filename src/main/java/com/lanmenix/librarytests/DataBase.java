/*
 * Holds one shared DataInterface set by init; getDataBase returns null until init runs.
 */
package com.lanmenix.librarytests;

public class DataBase {

private static DataInterface dataBaseInterface;
	
public static void init( DataInterface dataBase ) {
	dataBaseInterface = dataBase;
}

public static DataInterface getDataBase() {
	return dataBaseInterface;
}
}
