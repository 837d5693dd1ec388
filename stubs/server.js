/*
 * Stand-in for the app's own server, which can't be had: a small working server for
 * com.fentevio.gt.qhteacher, kept entirely in memory and seeded from seed.json next to this file.
 *
 * Usage: node stubs/server.js PORT   (binds 127.0.0.1:PORT, Node.js 20, no npm packages)
 * stdout: "listening PORT" once ready; "mcode MOBILE CODE" whenever a verification code is made;
 *         "METHOD PATH" for every request.
 * API:    POST /gt-api/qhApi/<endpoint> with JSON {"clientSID": ..., "Body": {...}};
 *         replies {"code":0,"msg":"ok",KEY:...}
 *         or {"code":1,"msg":"<message for the user>"}.
 * GET:    /files/<name> (images, update file), /gt-api/about.html and the ad pages (plain pages),
 *         /gt-api/qhPage/<page>?teacherId=... : plain HTML from the state for the pages the app opens
 *         (teacher-getTeacherCurriculumList, teacher-lessonOrderDetail, teacher-famousCurriculumDetail,
 *         teacher-toPublishCurriculum, teacher-myCalender, teacher-teacherRank, teacher-studentCommentList).
 * POST:   /gt-api/qhPage/teacher-publishCurriculum, the publish form (url-encoded): adds the class to
 *         the teacher, then calls window.qhteacher.goToCourse() where the app's bridge is there.
 */
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const zlib = require('zlib');

const PORT = parseInt(process.argv[2], 10);
if (!(PORT >= 0)) { console.error('usage: node server.js PORT'); process.exit(2); }
const seed = JSON.parse(fs.readFileSync(path.join(__dirname, 'seed.json'), 'utf8'));

// ---- helpers ----
const pad = (n) => String(n).padStart(2, '0');
const ymd = (d) => `${d.getFullYear()}-${pad(d.getMonth() + 1)}-${pad(d.getDate())}`;
const hm = (d) => `${pad(d.getHours())}:${pad(d.getMinutes())}`;
const addDays = (d, n) => new Date(d.getFullYear(), d.getMonth(), d.getDate() + n);
const num = (v) => (typeof v === 'number' ? v : typeof v === 'string' && v.trim() !== '' ? Number(v) : NaN);
const int = (v, dflt) => { const n = Math.trunc(num(v)); return Number.isFinite(n) ? n : dflt; };
const str = (v) => (v === undefined || v === null ? '' : String(v));
const money = (n) => Math.round(n * 100) / 100;
const sexOf = (v, dflt) => (v === '男' ? 0 : v === '女' ? 1 : Number.isFinite(num(v)) ? (num(v) === 0 ? 0 : 1) : dflt);

// Week = Monday..Sunday containing d; returns [mondayYmd, sundayYmd].
function weekRange(d) {
  const back = (d.getDay() + 6) % 7;
  return [ymd(addDays(d, -back)), ymd(addDays(d, 6 - back))];
}
// Seed "day": a number offset, or "week+N" = N-th other day of this week (later days first, then earlier ones, nearest first).
function dayOffset(day, today) {
  const m = /^week\+(\d+)$/.exec(str(day));
  if (!m) return int(day, 0);
  const idx = (today.getDay() + 6) % 7, others = [];
  for (let i = 1; idx + i <= 6; i++) others.push(i);
  for (let i = 1; idx - i >= 0; i++) others.push(-i);
  return others[(parseInt(m[1], 10) - 1) % others.length] || 0;
}

// Tiny solid-colour 8x8 RGB PNG built with zlib.
const CRC_TABLE = Array.from({ length: 256 }, (_, n) => {
  let c = n;
  for (let k = 0; k < 8; k++) c = c & 1 ? 0xedb88320 ^ (c >>> 1) : c >>> 1;
  return c >>> 0;
});
function crc32(buf) {
  let c = 0xffffffff;
  for (const b of buf) c = CRC_TABLE[(c ^ b) & 0xff] ^ (c >>> 8);
  return (c ^ 0xffffffff) >>> 0;
}
function chunk(type, data) {
  const len = Buffer.alloc(4), crc = Buffer.alloc(4), td = Buffer.concat([Buffer.from(type, 'ascii'), data]);
  len.writeUInt32BE(data.length); crc.writeUInt32BE(crc32(td));
  return Buffer.concat([len, td, crc]);
}
function makePng(r, g, b) {
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(8, 0); ihdr.writeUInt32BE(8, 4); ihdr[8] = 8; ihdr[9] = 2; // 8-bit RGB
  const row = Buffer.from([0, ...Array(8).fill([r, g, b]).flat()]);
  const raw = Buffer.concat(Array(8).fill(row));
  return Buffer.concat([Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
    chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(raw)), chunk('IEND', Buffer.alloc(0))]);
}

// ---- in-memory state ----
const files = new Map(); // name -> {type, data}
let fileSeq = 0;
function seedImage(name) {
  if (name && !files.has(name)) { const h = crc32(Buffer.from(name)); files.set(name, { type: 'image/png', data: makePng(h & 255, (h >> 8) & 255, (h >> 16) & 255) }); }
  return name || null;
}
// Decodes a Base64 image (optionally a data: URI) into a new served file; returns its name or null.
function storeBase64(b64) {
  const s = str(b64).replace(/^data:[^,]*,/, '');
  const data = Buffer.from(s, 'base64');
  return data.length ? storeBuffer(data) : null;
}
function storeBuffer(data) {
  const png = data[0] === 0x89 && data[1] === 0x50;
  const name = `upload-${++fileSeq}.${png ? 'png' : 'jpg'}`;
  files.set(name, { type: png ? 'image/png' : 'image/jpeg', data });
  return name;
}

const start = new Date();
const teachers = seed.teachers.map((t) => ({
  ...t,
  photo: seedImage(t.photo),
  picLists: (t.picLists || []).map((p) => ({ id: p.id, image: seedImage(p.image) })),
  lessons: (t.lessons || []).map(({ day, time, ...l }) => ({ ...l, bookTime: `${ymd(addDays(start, dayOffset(day, start)))} ${time}` })),
  classes: (t.classes || []).map(({ day, time, ...c }) => ({ ...c, classTime: `${ymd(addDays(start, dayOffset(day, start)))} ${time}` })),
  cashouts: t.cashouts || [],
  comments: t.comments || [],
}));
seed.ads.forEach((a) => seedImage(a.image));
const ver = seed.version;
files.set(ver.file, { type: 'application/vnd.android.package-archive',
  data: Buffer.from(`PK stand-in update package, versionCode ${ver.versionCode}\n`) });
const mcodes = new Map(); // mobile -> code
let picSeq = Math.max(0, ...teachers.flatMap((t) => t.picLists.map((p) => p.id)));

const byId = (id) => teachers.find((t) => t.id === int(id, NaN));
const byMobile = (m) => teachers.find((t) => t.mobile === str(m));

// ---- reply shapes ----
function teacherOut(t, base) {
  const url = (name) => (name ? `${base}/files/${encodeURIComponent(name)}` : null);
  return {
    id: t.id, mobile: t.mobile, name: t.name, sex: t.sex, teachingAge: t.teachingAge, birthday: t.birthday,
    school: t.school, servicearea: t.servicearea, description: t.description, cityId: t.cityId, cityName: t.cityName,
    photo: url(t.photo), picLists: t.picLists.map((p) => ({ id: p.id, image: url(p.image) })),
    type: t.type, state: t.state, level: t.level, lessonTotal: t.lessonTotal, wallet: t.wallet, walletCash: t.walletCash,
  };
}
const teacherInfo = (t, base) => ({ teacherInfo: teacherOut(t, base), gradeInfo: { type: t.gradeInfo.type, level: t.gradeInfo.level } });
const byTime = (items, key) => items.slice().sort((a, b) => (a[key] < b[key] ? -1 : 1));
function todayAndWeek(items, timeKey) {
  const now = new Date(), today = ymd(now), [mon, sun] = weekRange(now);
  const sorted = byTime(items, timeKey);
  const date = (x) => x[timeKey].slice(0, 10);
  return { today: sorted.filter((x) => date(x) === today), week: sorted.filter((x) => date(x) >= mon && date(x) <= sun).length };
}

class Fail extends Error {}
const fail = (msg) => { throw new Fail(msg); };
const need = (id) => byId(id) || fail('老师不存在');

// ---- endpoints: (body, base, req, raw) -> extra reply fields ----
const api = {
  'teacher-getMcode'(b) {
    const mobile = str(b.mobile), type = str(b.type);
    if (!/^1\d{10}$/.test(mobile)) fail('手机号格式不正确');
    if (type === '1') { if (byMobile(mobile)) fail('该手机号已注册'); }
    else if (type === '2') { if (!byMobile(mobile)) fail('该手机号未注册'); }
    else fail('验证码类型错误');
    const code = String(Math.floor(Math.random() * 1e6)).padStart(6, '0');
    mcodes.set(mobile, code);
    console.log(`mcode ${mobile} ${code}`);
    return {};
  },
  'teacher-register'(b) {
    const mobile = str(b.mobile);
    if (!/^1\d{10}$/.test(mobile)) fail('手机号格式不正确');
    if (byMobile(mobile)) fail('该手机号已注册');
    if (!mcodes.has(mobile) || mcodes.get(mobile) !== str(b.mcode)) fail('验证码错误');
    if (!str(b.password)) fail('密码不能为空');
    if (!str(b.name)) fail('姓名不能为空');
    const t = {
      id: Math.max(0, ...teachers.map((x) => x.id)) + 1, mobile, password: str(b.password), name: str(b.name),
      sex: sexOf(b.sex, 0), teachingAge: int(b.teachingAge, 0), birthday: str(b.birthday), school: str(b.school),
      servicearea: str(b.servicearea), description: str(b.description), cityId: int(b.cityId, 0), cityName: str(b.cityName),
      photo: b.photo ? storeBase64(b.photo) : null, picLists: [], type: 0, state: 0, level: 0, lessonTotal: 0,
      wallet: 0, walletCash: 0, unsettled: 0, gradeInfo: { type: 0, level: 0 }, lessons: [], classes: [], cashouts: [],
    };
    for (const k of ['image1', 'image2', 'image3']) {
      const name = b[k] ? storeBase64(b[k]) : null;
      if (name) t.picLists.push({ id: ++picSeq, image: name });
    }
    teachers.push(t);
    mcodes.delete(mobile);
    return {};
  },
  'teacher-login'(b, base) {
    const t = byMobile(b.mobile);
    if (!t || t.password !== str(b.password)) fail('手机号或密码错误');
    return { teacher: teacherInfo(t, base) };
  },
  'teacher-findPassWord'(b) {
    const mobile = str(b.mobile), t = byMobile(mobile);
    if (!t) fail('该手机号未注册');
    if (!mcodes.has(mobile) || mcodes.get(mobile) !== str(b.mcode)) fail('验证码错误');
    if (!str(b.newPassword)) fail('密码不能为空');
    t.password = str(b.newPassword);
    mcodes.delete(mobile);
    return {};
  },
  'teacher-getTeacherInfo': (b, base) => ({ teacher: teacherInfo(need(b.id), base) }),
  'teacher-modifyTeacherInfo'(b, base) {
    const t = need(b.id);
    if (b.mobile != null && str(b.mobile) !== t.mobile) {
      if (!/^1\d{10}$/.test(str(b.mobile))) fail('手机号格式不正确');
      if (byMobile(b.mobile)) fail('该手机号已被使用');
    }
    const imgs = [1, 2, 3].filter((i) => b['image' + i]).map((i) => ({ data: b['image' + i], id: int(b['id' + i], 0) }));
    for (const im of imgs) if (im.id !== 0 && !t.picLists.some((p) => p.id === im.id)) fail('照片不存在');
    for (const k of ['name', 'mobile', 'school', 'servicearea', 'description', 'birthday', 'cityName']) if (b[k] != null) t[k] = str(b[k]);
    if (b.sex != null) t.sex = sexOf(b.sex, t.sex);
    if (b.teachingAge != null) t.teachingAge = int(b.teachingAge, t.teachingAge);
    if (b.cityId != null) t.cityId = int(b.cityId, t.cityId);
    for (const im of imgs) {
      const name = storeBase64(im.data);
      if (!name) continue;
      if (im.id !== 0) t.picLists.find((p) => p.id === im.id).image = name;
      else t.picLists.push({ id: ++picSeq, image: name });
    }
    return { teacherInfo: teacherOut(t, base) };
  },
  'teacher-modifyTeacherPic'(b, base, req, raw) {
    const m = /boundary=(?:"([^"]+)"|([^;\s]+))/i.exec(req.headers['content-type'] || '');
    if (!m) fail('请求格式错误');
    const parts = parseMultipart(raw, m[1] || m[2]);
    const t = need(parts.teacherId && parts.teacherId.toString('utf8').trim());
    if (!parts.image || !parts.image.length) fail('请选择图片');
    t.photo = storeBuffer(parts.image);
    return { photo: `${base}/files/${t.photo}` };
  },
  'teacher-openCities': () => ({ cities: seed.cities.map(({ id, name, level, areaCode, type, spell, isDefault }) => ({ id, name, level, areaCode, type, spell, isDefault })) }),
  'teacher-todayLessonList'(b) {
    const r = todayAndWeek(need(b.id).lessons, 'bookTime');
    return { data: { todayLessonCount: r.today.length, todayLessonList: r.today, weekLessonCount: r.week } };
  },
  'teacher-todayCurriculumList'(b) {
    const r = todayAndWeek(need(b.id).classes, 'classTime');
    return { data: { todayCurriculumCount: r.today.length, todayCurriculumList: r.today, weekCurriculumCount: r.week } };
  },
  'teacher-getWalletDetail'(b) {
    const t = need(b.id);
    return { walletDetail: { wallet: t.wallet, walletCash: t.walletCash, unsettled: t.unsettled, hasApplyForRefund: t.cashouts.length > 0 } };
  },
  'teacher-applyForRefund'(b) {
    const t = need(b.id), price = money(num(b.price));
    if (!Number.isFinite(price) || price <= 0) fail('提现金额必须大于0');
    if (price > t.walletCash) fail('提现金额超出可提现余额');
    t.walletCash = money(t.walletCash - price);
    t.wallet = money(t.wallet - price);
    const now = new Date();
    t.cashouts.push({ createTime: `${ymd(now)} ${hm(now)}`, price: Number.isInteger(price) ? price.toFixed(1) : String(price),
      state: '处理中', account: str(b.account), accountName: str(b.accountName) });
    return {};
  },
  'teacher-refundRecord': (b) => ({ cashouts: need(b.id).cashouts.slice().reverse().map(({ createTime, price, state }) => ({ createTime, price, state })) }),
  'teacher-adsList': (b, base) => ({ adsList: seed.ads.map((a) => ({ url: `${base}/files/${a.image}`, httpurl: `${base}/gt-api/qhPage/${a.page}` })) }),
  'teacher-checkForUpdate': (b, base) => ({ QhAppVersion: { latest: ver.versionCode > int(b.versionNumber, 0), content: ver.content, url: `${base}/files/${ver.file}` } }),
};

// ---- pages: (query, base) -> [title, body HTML] ----
const li = (items, f, none) => (items.length ? `<ul>${items.map((x) => `<li>${f(x)}</li>`).join('')}</ul>` : `<p>${none}</p>`);
const classLine = (c) => `${esc(c.classTime)} ${esc(c.instrumentName)} 已报名${c.enrollment}/${c.studentNumber}人 共${c.lessonCount}节 ${esc(c.address)}`;
const lessonLine = (l) => `${esc(l.bookTime)} ${esc(l.studentName)} ${esc(l.instrumentName)} 第${l.lessonIndex}节 ${esc(l.address)} ${esc(l.mobile)}`;
const pageTeacher = (q) => need(q.get('teacherId'));
function detail(title, item, line) {
  return item ? [title, `<p>${line(item)}</p>`] : ['未找到', '<p>未找到该课程</p>'];
}
const pages = {
  'teacher-getTeacherCurriculumList'(q) {
    const t = pageTeacher(q);
    return ['我的课程', li(byTime(t.classes, 'classTime'), (c) =>
      `<a href="teacher-famousCurriculumDetail?teacherId=${t.id}&curriculumId=${c.curriculumId}">${classLine(c)}</a>`, '暂无课程')];
  },
  'teacher-lessonOrderDetail': (q) => detail('课时详情', pageTeacher(q).lessons.find((l) => l.lessonId === int(q.get('lessonId'), NaN)), lessonLine),
  'teacher-famousCurriculumDetail': (q) => detail('课程详情', pageTeacher(q).classes.find((c) => c.curriculumId === int(q.get('curriculumId'), NaN)), classLine),
  'teacher-toPublishCurriculum'(q) {
    const t = pageTeacher(q);
    const input = (name, label, type) => `<p>${label} <input name="${name}" type="${type}" required></p>`;
    return ['发布课程', `<form method="post" action="teacher-publishCurriculum"><input type="hidden" name="teacherId" value="${t.id}">`
      + input('instrumentName', '乐器', 'text') + input('studentNumber', '人数', 'number') + input('lessonCount', '课时数', 'number')
      + input('date', '日期', 'date') + input('time', '时间', 'time') + input('address', '地址', 'text')
      + '<p><button type="submit">发布</button></p></form>'];
  },
  'teacher-publishCurriculum'(q) {
    const t = pageTeacher(q), date = str(q.get('date')), time = str(q.get('time'));
    const studentNumber = int(q.get('studentNumber'), 0), lessonCount = int(q.get('lessonCount'), 0);
    if (!str(q.get('instrumentName')) || !str(q.get('address'))) fail('请填写乐器和地址');
    if (!/^\d{4}-\d{2}-\d{2}$/.test(date) || !/^\d{2}:\d{2}$/.test(time)) fail('日期或时间格式错误');
    if (studentNumber <= 0 || lessonCount <= 0) fail('人数和课时数必须大于0');
    t.classes.push({ curriculumId: Math.max(200, ...teachers.flatMap((x) => x.classes.map((c) => c.curriculumId))) + 1,
      instrumentName: str(q.get('instrumentName')), enrollment: 0, studentNumber, lessonCount,
      address: str(q.get('address')), classTime: `${date} ${time}` });
    return ['发布成功', '<p>发布成功</p><script>if (window.qhteacher) window.qhteacher.goToCourse();</script>'];
  },
  'teacher-myCalender'(q) {
    const t = pageTeacher(q), days = new Map();
    for (const x of [...t.lessons.map((l) => [l.bookTime, lessonLine(l)]), ...t.classes.map((c) => [c.classTime, classLine(c)])].sort()) {
      const d = x[0].slice(0, 10);
      days.set(d, [...(days.get(d) || []), x[1]]);
    }
    return ['我的日历', [...days].map(([d, lines]) => `<h2>${d}</h2>${li(lines, (l) => l)}`).join('') || '<p>暂无课程</p>'];
  },
  'teacher-teacherRank'(q) {
    const t = pageTeacher(q);
    return ['我的排名', `<ol>${teachers.slice().sort((a, b) => b.lessonTotal - a.lessonTotal).map((x) =>
      `<li>${x === t ? '<b>' : ''}${esc(x.name)} ${x.lessonTotal}课时${x === t ? '（我）</b>' : ''}</li>`).join('')}</ol>`];
  },
  'teacher-studentCommentList': (q) => ['我的评论', li(pageTeacher(q).comments, (c) => `${esc(c.studentName)}：${esc(c.content)}`, '暂无评论')],
};

// Returns {fieldName: Buffer} for a multipart/form-data body.
function parseMultipart(buf, boundary) {
  const out = {}, delim = Buffer.from('--' + boundary);
  let pos = buf.indexOf(delim);
  while (pos >= 0) {
    const start = pos + delim.length;
    if (buf.slice(start, start + 2).toString() === '--') break;
    const headEnd = buf.indexOf('\r\n\r\n', start);
    if (headEnd < 0) break;
    const next = buf.indexOf(delim, headEnd + 4);
    if (next < 0) break;
    const head = buf.slice(start, headEnd).toString('utf8');
    let end = next;
    if (buf[end - 2] === 0x0d && buf[end - 1] === 0x0a) end -= 2;
    const nm = /(?:^|[;\s])name="([^"]*)"/i.exec(head);
    if (nm) out[nm[1]] = buf.slice(headEnd + 4, end);
    pos = next;
  }
  return out;
}

function send(res, status, type, data) {
  res.writeHead(status, { 'Content-Type': type, 'Content-Length': data.length });
  res.end(data);
}
const sendJson = (res, obj, status = 200) => send(res, status, 'application/json; charset=utf-8', Buffer.from(JSON.stringify(obj)));
const esc = (s) => str(s).replace(/[&<>"]/g, (c) => ({ '&': '&amp;', '<': '&lt;', '>': '&gt;', '"': '&quot;' }[c]));
const sendHtml = (res, title, body) => send(res, 200, 'text/html; charset=utf-8',
  Buffer.from(`<html><head><meta charset="utf-8"><title>${title}</title></head><body>${body}</body></html>`));

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => {
    const raw = Buffer.concat(chunks);
    let p = req.url.split('?')[0];
    try { p = decodeURIComponent(p); } catch (e) { /* keep raw path */ }
    const base = `http://${req.headers.host || `127.0.0.1:${PORT}`}`;
    console.log(`${req.method} ${p}`);
    const m = /^\/gt-api\/qhApi\/([^/]+)$/.exec(p);
    if (req.method === 'POST' && m && Object.prototype.hasOwnProperty.call(api, m[1])) {
      let body = {};
      if (!/multipart\/form-data/i.test(req.headers['content-type'] || '')) {
        const text = raw.toString('utf8').trim();
        let j;
        try { j = text ? JSON.parse(text) : null; } catch (e) { return sendJson(res, { code: 1, msg: '请求格式错误' }); }
        if (j && j.Body && typeof j.Body === 'object') body = j.Body;
      }
      try {
        return sendJson(res, { code: 0, msg: 'ok', ...api[m[1]](body, base, req, raw) });
      } catch (e) {
        if (e instanceof Fail) return sendJson(res, { code: 1, msg: e.message });
        console.error(e);
        return sendJson(res, { code: 500, msg: '服务器内部错误' }, 500);
      }
    }
    const page = /^\/gt-api\/qhPage\/(teacher-[^/]+)$/.exec(p);
    if (page && Object.prototype.hasOwnProperty.call(pages, page[1]) && (req.method === 'POST') === (page[1] === 'teacher-publishCurriculum')) {
      const q = new URLSearchParams(req.method === 'POST' ? raw.toString('utf8') : req.url.split('?')[1] || '');
      let title, body;
      try { [title, body] = pages[page[1]](q, base); } catch (e) {
        if (!(e instanceof Fail)) throw e;
        [title, body] = ['出错了', `<p>${esc(e.message)}</p>`];
      }
      return sendHtml(res, title, body);
    }
    if (req.method === 'GET' || req.method === 'HEAD') {
      const f = p.startsWith('/files/') && files.get(p.slice(7));
      if (f) return send(res, 200, f.type, f.data);
      if (p.startsWith('/gt-api/qhPage/') || p === '/gt-api/about.html') {
        return sendHtml(res, esc(p), `<h1>${esc(p)}</h1><p>Stand-in page served by stubs/server.js</p>`);
      }
    }
    sendJson(res, { code: 404, msg: '接口不存在' }, 404);
  });
});
server.listen(PORT, '127.0.0.1', () => console.log(`listening ${server.address().port}`));
