/*
 * Loads pet records from a JSON array into a static TreeMap keyed by pet id and hands callers a
 * fresh MyPet built from a stored entry. loadPetData must run before getPet, because getPet reads
 * only that map. Each record sets the id, star, level, name and fly flag through the constructor,
 * and sets seven inherited MyAttributes values through setters. getPet copies those same fields
 * onto its new object.
 */
package com.sg.synefen.gameLogic.data;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.sg.synefen.core.util.GRes;

import java.util.Map;
import java.util.TreeMap;

public class MyPet extends MyAttributes{
	
	private int id;					//宠物id
	private int star;				//宠物星级
	private byte lv;				//宠物等级
	private String name;			//宠物名称
	private int canFly;				//宠物是否能飞起来
	
	/**
	 * Table shared by every caller and filled by loadPetData. TreeMap keeps iteration in ascending
	 * id order. setPetData can swap in a whole new table that getPet then reads.
	 */
	public static Map<Integer,MyPet> petData=new TreeMap<Integer,MyPet>();
	
	/**根据指定ID来获得指定的宠物数据的副本
	 * @param idx
	 */
	public static MyPet getPet(int idx){
		// -1 means "no pet". Any other idx must be an id already loaded, or petData.get returns
		// null and the getter calls below fail.
		if (idx == -1) {
			return null;
		}else{
			MyPet pet = petData.get(idx);
			// A new object is returned, so setters called on the result leave the table entry
			// unchanged.
			MyPet copy = new MyPet(pet.getId(),pet.getStar(),pet.getLv(),pet.getName(),pet.getCanFly());
			copy.setCoinPercent(pet.getCoinPercent());
			copy.setScorePercent(pet.getScorePercent());
			copy.setFlyCionMultiple(pet.getFlyCionMultiple());
			copy.setMagnetTime(pet.getMagnetTime());
			copy.setPowerTime(pet.getPowerTime());
			copy.setRushTime(pet.getRushTime());
			copy.setEscalatorTime(pet.getEscalatorTime());
			
			return copy;
		}
	}
	
	
	/**从json文件加载宠物数据
	 * @param name
	 */
	public static void loadPetData(String name){
		// The file is name + ".json" under the data path, so "pet" reads "pet.json". The top level
		// is read as an array of objects.
		String filePath=GRes.getDataPath(name+".json");
		JsonValue value=new JsonReader().parse(GRes.readTextFile(filePath));
		
		for(int i = 0; i < value.size; i++){
			JsonValue mid=value.get(i);
			int	id = mid.getInt("id");
			int star = mid.getInt("star");
			String name_ = mid.getString("name");
			int coinPercent = mid.getInt("coinPercent");
			int scorePercent = mid.getInt("scorePercent");

			//金币增幅倍数
			int goldFlyNum  = mid.getInt("goldFlyAdd");
			
			float magnetTime = mid.getFloat("magnetTime");
			float powerTime = mid.getFloat("powerTime");
			float rushTime = mid.getFloat("rushTime");
			float escalatorTime = mid.getFloat("escalatorTime");
			int canFly = mid.getInt("canFly");
			byte lv = mid.getByte("lv");
			MyPet pet=new MyPet(id, star, lv, name_, canFly);
			// Narrowing casts wrap values outside the target range. For example, goldFlyAdd 300
			// becomes (byte)300 = 44.
			pet.setCoinPercent((short) coinPercent);
			pet.setScorePercent((short) scorePercent);
			pet.setFlyCionMultiple((byte) goldFlyNum);
			pet.setMagnetTime(magnetTime);
			pet.setPowerTime(powerTime);
			pet.setRushTime(rushTime);
			pet.setEscalatorTime(escalatorTime);
			// A repeated id replaces the earlier entry. The map is never cleared, so later calls
			// merge into it.
			petData.put(id, pet);
		}
	}

	
	
	/**MyPet的构造函数
	 * @param id
	 * @param star
	 * @param lv
	 * @param name
	 * @param canFly
	 */
	public MyPet(int id, int star, byte lv, String name, int canFly) {
		this.id = id;						//宠物id
		this.star = star;					//宠物星级
		this.lv = lv;						//宠物等级
		this.name = name;					//宠物名称
		this.canFly = canFly;				//宠物是否能飞起来
	}
	
	public int getCanFly() {
		return canFly;
	}
	public int getId() {
		return id;
	}
	public byte getLv() {
		return lv;
	}
	public String getName() {
		return name;
	}
	public static Map<Integer, MyPet> getPetData() {
		return petData;
	}
	public int getStar() {
		return star;
	}
	public void setCanFly(int canFly) {
		this.canFly = canFly;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLv(byte lv) {
		this.lv = lv;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public static void setPetData(Map<Integer, MyPet> petData) {
		MyPet.petData = petData;
	}
	public void setStar(int star) {
		this.star = star;
	}

}
