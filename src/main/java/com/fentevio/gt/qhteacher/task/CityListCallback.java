/*
 * Parses the city list reply: parse hands whatever JSON the request layer passes in to
 * JsonMapper.parseList, which maps it to a list of CityInfo.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.CityInfo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import java.util.List;

/**
 * 获取城市列表
 */
class CityListCallback extends ResponseParser {
	/**
	 * 该Task
	 */
	final CityListTask owner;

	CityListCallback(CityListTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public Object parse(Object json) {
		return parseCityList(json);
	}

	public List<CityInfo> parseCityList(Object json) {
		return JsonMapper.parseList(CityInfo.class, json);
	}
}
