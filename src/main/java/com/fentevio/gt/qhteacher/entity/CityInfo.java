/*
 * Describes one city or region entry: id, name, administrative level, area code, a hot/normal
 * type, pinyin spelling and a default flag. Three constructors allow an empty object, a name-only
 * object, or a full one; every field can also be changed later through its setter.
 */
package com.fentevio.gt.qhteacher.entity;

/**
 * 城市信息
 */
public class CityInfo {

    private int id;

    private String name;

    private int level;

    /**
     * Boxed Integer, unlike the other numeric fields, so it can be null; unboxing a null from
     * getAreaCode into an int throws NullPointerException.
     */
    private Integer areaCode;

    private int type;

    private String spell;

    /**
     * No constructor sets this field, so it stays 0 until setIsDefault is called.
     */
    private int isDefault;
    
    public CityInfo() {
    }
    
    /**
     * Only the name is filled; id, level, type and isDefault stay 0 and areaCode and spell stay
     * null.
     */
    public CityInfo(String name) {
        this.name = name;
    }

    /**
     * 
     * @param id ID Id
     * @param name  名称 
     * @param level 等级 ，0 国 ，1 省，2 市，3区县
     * @param areaCode 地区号
     * @param type  类型 0 热门城市 1 普通
     * @param spell 名称拼音
     */
    public CityInfo(int id, String name, int level, Integer areaCode, int type,
            String spell) {
        // Calls Object's constructor, which Java would insert anyway; isDefault is left at 0
        // because it is not a parameter.
        super();
        this.id = id;
        this.name = name;
        this.level = level;
        this.areaCode = areaCode;
        this.type = type;
        this.spell = spell;
    }

    public Integer getAreaCode() {
        return areaCode;
    }

    public int getId() {
        return id;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getSpell() {
        return spell;
    }

    public int getType() {
        return type;
    }

    public void setAreaCode(Integer areaCode) {
        this.areaCode = areaCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public void setType(int type) {
        this.type = type;
    }

}
