/*
 * Parser for the withdrawal-record reply: whatever payload HttpHelper passes in is read through
 * JsonMapper as a JSON array of CashoutVo.
 */
package com.fentevio.gt.qhteacher.task;

import com.fentevio.gt.qhteacher.entity.CashoutVo;
import com.fentevio.gt.qhteacher.net.ResponseParser;
import com.fentevio.gt.qhteacher.image.JsonMapper;

import java.util.List;

/**
 * 提现记录接口返回值解析
 */
class RefundRecordCallback extends ResponseParser {
	/**
	 * 该Task
	 */
	final RefundRecordTask owner;

	RefundRecordCallback(RefundRecordTask owner) {
		super();
		this.owner = owner;
	}

	@Override
	public Object parse(Object json) {
		// Typed as Object to fit ResponseParser, while callers get a List of CashoutVo.
		return parseCashoutList(json);
	}

	/**
	 * Turns the response into a list of CashoutVo; parse returns exactly this list as an Object.
	 */
	public List<CashoutVo> parseCashoutList(Object json) {
		return JsonMapper.parseList(CashoutVo.class, json);
	}
}
