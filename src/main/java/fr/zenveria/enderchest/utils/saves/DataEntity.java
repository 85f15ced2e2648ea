/*
 * Base for Gson JSON records keyed by id. fromJson builds a new object of the runtime class and
 * leaves this one unchanged.
 */
package fr.zenveria.enderchest.utils.saves;

import com.google.gson.Gson;

public abstract class DataEntity{

	private String id;

	public String getId(){
		return id;
	}

	public void setId(String id){
		this.id = id;
	}

	public String toJson(){
		return new Gson().toJson(this);
	}

	public DataEntity fromJson(String json){
		return new Gson().fromJson(json, getClass());
	}

}
