package fr.zenveria.enderchest.datas;

/**
 * Holds an item id and data value; the shown code never reads or sets it.
 */
public class ItemStackInfo {

	int id;
	byte data;
	
}
