package fr.zenveria.enderchest.datas;

/**
 * Holds an item id and data value; nothing reads or sets it.
 */
public class ItemStackInfo {

	int id;
	byte data;
	
}
