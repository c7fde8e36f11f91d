-- 题库 wykjz.db：表结构与样例题目。构建时由 sqlite3 生成资源文件 wykjz.db。
-- 表与字段按实体类命名：subject 题目，subject_sort 章节，subject_fx 解析，subject_zx 专项分类，
-- collection 收藏，ctj 错题集，lx 练习记录，ks 考试，ks_item 考试中的每道题。

CREATE TABLE subject (baseID TEXT PRIMARY KEY, driveType TEXT, tikuID TEXT, sortID TEXT, taxi TEXT,
  tm TEXT, tp TEXT, da TEXT, tpb TEXT, tx TEXT, know TEXT, easyRank INTEGER NOT NULL, errRate TEXT,
  fx TEXT, specialId TEXT, tags TEXT, themeID TEXT);
CREATE TABLE subject_sort (id TEXT PRIMARY KEY, tikuID TEXT, sortID TEXT, sortName TEXT,
  driveType TEXT, PCA TEXT);
CREATE TABLE subject_fx (baseID TEXT, content TEXT);
CREATE TABLE subject_zx (speID TEXT PRIMARY KEY, speName TEXT, parentID TEXT);
CREATE TABLE collection (id INTEGER PRIMARY KEY AUTOINCREMENT, baseID TEXT, createTime TEXT,
  driveType TEXT, tikuID TEXT);
CREATE TABLE ctj (id INTEGER PRIMARY KEY AUTOINCREMENT, sqh INTEGER, driveType TEXT, tikuID TEXT,
  sortID TEXT, baseID TEXT, dt TEXT, errCount INTEGER, rightCount INTEGER, status TEXT);
CREATE TABLE lx (id INTEGER PRIMARY KEY AUTOINCREMENT, sqh INTEGER, driveType TEXT, tikuID TEXT,
  sortID TEXT, baseID TEXT, baseDa TEXT, userDa TEXT);
CREATE TABLE ks (id TEXT PRIMARY KEY, createTime TEXT, fs INTEGER, driveType TEXT, tikuID TEXT,
  useTime INTEGER);
CREATE TABLE ks_item (id INTEGER PRIMARY KEY AUTOINCREMENT, sqh INTEGER, driveType TEXT, tikuID TEXT,
  examPoint INTEGER, examID TEXT, sortID TEXT, examDa TEXT, userDa TEXT, beginDT TEXT, endDT TEXT);

INSERT INTO subject_sort (id, tikuID, sortID, sortName, driveType) VALUES
  ('1', 'kmy', '1', '道路交通安全法律、法规和规章', 'C1'),
  ('2', 'kmy', '2', '道路交通信号', 'C1'),
  ('3', 'kms', '3', '安全行车常识', 'C1'),
  ('4', 'kms', '4', '文明行车常识', 'C1');

INSERT INTO subject_zx (speID, speName, parentID) VALUES
  ('1', '按难度', '0'), ('2', '按知识点', '0'), ('3', '按题型', '0'), ('4', '按图片', '0'),
  ('5', '按答案', '0'),
  ('101', '一星及以下', '1'), ('102', '二星', '1'), ('103', '三星', '1'), ('104', '四星', '1'),
  ('105', '五星', '1'),
  ('201', '标志标线', '2'), ('202', '信号灯与手势', '2'), ('203', '驾驶证和记分', '2'),
  ('204', '恶劣条件驾驶', '2'), ('205', '事故处理', '2'),
  ('301', '判断题', '3'), ('302', '单选题', '3'), ('303', '多选题', '3'),
  ('401', '文字题', '4'), ('402', '图片题', '4'),
  ('501', '答案A', '5'), ('502', '答案B', '5'), ('503', '答案C', '5'), ('504', '答案D', '5'),
  ('505', '答案正确', '5'), ('506', '答案错误', '5');

-- 字段顺序：baseID, tikuID, sortID, tx, da, easyRank, tp, specialId, tm, driveType
INSERT INTO subject (baseID, tikuID, sortID, tx, da, easyRank, tp, specialId, tm, driveType) VALUES
  ('1001', 'kmy', '1', '1', '正确', 1, NULL, NULL, '机动车驾驶人应当依法遵守道路交通安全法律、法规的规定，按照操作规范安全驾驶、文明驾驶。', 'C1'),
  ('1002', 'kmy', '1', '1', '错误', 2, NULL, '203', '驾驶证丢失后三个月内，驾驶人还可以驾驶机动车。', 'C1'),
  ('1003', 'kmy', '1', '1', '正确', 3, NULL, NULL, '饮酒后不得驾驶机动车。', 'C1'),
  ('1004', 'kmy', '1', '2', 'A', 4, NULL, '203', '初次申领的机动车驾驶证的实习期是多长时间？<br/>A、12个月<br/>B、6个月<br/>C、16个月<br/>D、18个月', 'C1'),
  ('1005', 'kmy', '1', '2', 'B', 5, NULL, NULL, '驾驶小型载客汽车在高速公路上行驶，最高车速不得超过每小时多少公里？<br/>A、100公里<br/>B、120公里<br/>C、110公里<br/>D、90公里', 'C1'),
  ('1006', 'kmy', '1', '2', 'C', 1, NULL, '203', '机动车驾驶证的有效期分为哪几种？<br/>A、2年、4年和6年<br/>B、5年、8年和10年<br/>C、6年、10年和长期<br/>D、3年、6年和12年', 'C1'),
  ('1007', 'kmy', '1', '3', 'ABC', 4, NULL, NULL, '下列哪些是违法行为？<br/>A、驾驶时拨打手持电话<br/>B、饮酒后驾驶机动车<br/>C、超过限速标志标明的速度行驶<br/>D、驾驶时系好安全带', 'C1'),
  ('1008', 'kmy', '1', '2', 'D', 2, NULL, '203', '一个记分周期内累积记分达到多少分的，驾驶人应当参加学习和考试？<br/>A、6分<br/>B、9分<br/>C、10分<br/>D、12分', 'C1'),
  ('1009', 'kmy', '2', '1', '错误', 3, 'kmy_1.png', '201', '图中标志表示前方路口可以掉头。', 'C1'),
  ('1010', 'kmy', '2', '2', 'A', 5, 'kmy_2.png', '201', '图中标志是什么含义？<br/>A、禁止驶入<br/>B、禁止通行<br/>C、减速行驶<br/>D、限时进入', 'C1'),
  ('1011', 'kmy', '2', '2', 'B', 3, NULL, '202', '路口黄灯持续闪烁时，表示什么？<br/>A、禁止通行<br/>B、注意瞭望，确认安全后通过<br/>C、加速通过<br/>D、停车等待', 'C1'),
  ('1012', 'kmy', '2', '2', 'C', 4, 'kmy_3.png', '201', '图中路面标线是什么含义？<br/>A、停车让行线<br/>B、减速让行线<br/>C、人行横道线<br/>D、导向车道线', 'C1'),
  ('1013', 'kmy', '2', '2', 'D', 1, NULL, '202', '交通警察的手势信号与信号灯指示不一致时，应当怎样？<br/>A、按信号灯通行<br/>B、按交通标志通行<br/>C、按交通标线通行<br/>D、按交通警察的指挥通行', 'C1'),
  ('1014', 'kmy', '2', '3', 'AC', 2, NULL, NULL, '道路交通信号包括哪些？<br/>A、交通信号灯<br/>B、路边广告牌<br/>C、交通标志和交通标线<br/>D、车载导航提示', 'C1'),
  ('2001', 'kms', '3', '1', '正确', 1, NULL, '204', '雨天行车时，应当降低车速，加大与前车的距离。', 'C1'),
  ('2002', 'kms', '3', '1', '错误', 2, NULL, NULL, '夜间会车时，应当持续开启远光灯。', 'C1'),
  ('2003', 'kms', '3', '2', 'A', 3, NULL, '204', '在冰雪路面上行驶时，制动距离会怎样？<br/>A、变长<br/>B、变短<br/>C、不变<br/>D、与干燥路面相同', 'C1'),
  ('2004', 'kms', '3', '2', 'B', 4, 'kms_1.png', '204', '在图中这样的浓雾天气行驶时，应当开启什么灯？<br/>A、远光灯<br/>B、雾灯和危险报警闪光灯<br/>C、倒车灯<br/>D、不开灯', 'C1'),
  ('2005', 'kms', '3', '2', 'C', 5, NULL, '205', '高速公路上车辆发生故障时，警告标志应当设置在车后多少米以外？<br/>A、50米<br/>B、100米<br/>C、150米<br/>D、200米', 'C1'),
  ('2006', 'kms', '3', '2', 'D', 1, NULL, NULL, '驾驶机动车涉水后，应当怎样？<br/>A、加速行驶<br/>B、关闭发动机<br/>C、立即停车检查<br/>D、低速行驶并轻踏制动踏板', 'C1'),
  ('2007', 'kms', '3', '3', 'ABD', 2, NULL, NULL, '在山区道路行驶时，下列做法正确的是？<br/>A、下长坡时利用发动机制动<br/>B、进入弯道前减速<br/>C、在弯道处超车<br/>D、靠右侧行驶', 'C1'),
  ('2008', 'kms', '3', '1', '正确', 3, NULL, '204', '遇到前方道路积水时，应当减速慢行。', 'C1'),
  ('2009', 'kms', '4', '1', '错误', 4, 'kms_2.png', NULL, '如图所示，遇到行人正在通过人行横道时，可以鸣喇叭催促。', 'C1'),
  ('2010', 'kms', '4', '2', 'A', 5, NULL, NULL, '遇到校车停车上下学生时，应当怎样？<br/>A、停车等待<br/>B、鸣喇叭后通过<br/>C、加速超越<br/>D、从左侧绕过', 'C1'),
  ('2011', 'kms', '4', '2', 'B', 1, NULL, '205', '发生交通事故造成人员受伤时，首先应当怎样？<br/>A、驾车离开现场<br/>B、抢救伤员并报警<br/>C、移动车辆<br/>D、与对方私了', 'C1'),
  ('2012', 'kms', '4', '2', 'C', 2, NULL, NULL, '在没有交通信号的路口遇行人横过道路时，应当怎样？<br/>A、鸣喇叭示意<br/>B、加速通过<br/>C、停车让行<br/>D、绕行通过', 'C1'),
  ('2013', 'kms', '4', '2', 'D', 3, NULL, NULL, '行车中从车窗向外抛洒物品是什么行为？<br/>A、正常行为<br/>B、环保行为<br/>C、个人习惯<br/>D、不文明行为', 'C1'),
  ('2014', 'kms', '4', '3', 'BC', 4, NULL, '205', '行车中遇到残疾人通过路口时，应当怎样？<br/>A、鸣喇叭催促<br/>B、主动减速<br/>C、停车礼让<br/>D、从其身边快速通过', 'C1');

INSERT INTO subject_fx (baseID, content) VALUES
  ('1001', '安全驾驶、文明驾驶是驾驶人的基本义务。'),
  ('1002', '驾驶证丢失后，应当申请补领，<b>补领前不得驾驶机动车</b>。'),
  ('1004', '初次申领的驾驶证实习期为<b>12个月</b>。'),
  ('1005', '高速公路上小型载客汽车的最高车速为每小时120公里。'),
  ('1006', '驾驶证有效期分为6年、10年和长期。'),
  ('1007', '拨打手持电话、酒后驾驶、超速行驶都是违法行为，系安全带是法定义务。'),
  ('1009', '图中为禁止掉头标志：<br/><img src=kmy/kmy_fx.png>'),
  ('1010', '圆形红圈标志为禁令标志，此处表示禁止驶入。'),
  ('1011', '黄灯闪烁为警示信号，注意瞭望，确认安全后通过。'),
  ('1012', '路面上平行的白色实线组成人行横道线。'),
  ('1013', '交通警察的指挥优先于信号灯。<img src="data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAwAAAAMCAIAAADZF8uwAAAAFklEQVQY02Nk6KxmIASYCKoYVTQAigDXCAEcK4+2MAAAAABJRU5ErkJggg==">'),
  ('1014', '道路交通信号包括交通信号灯、交通标志、交通标线和交通警察的指挥。'),
  ('2001', '雨天路滑，制动距离变长，应减速并加大跟车距离。'),
  ('2002', '夜间会车应在距对向来车150米以外改用近光灯。'),
  ('2003', '冰雪路面附着力小，制动距离明显变长。'),
  ('2004', '浓雾天气应开启雾灯和危险报警闪光灯。'),
  ('2005', '高速公路上故障车的警告标志应设置在车后<b>150米</b>以外。'),
  ('2007', '山区弯道多，不得在弯道处超车。'),
  ('2008', '积水路段应减速慢行，防止溅水和侧滑。'),
  ('2009', '应当停车让行人先行，不得鸣喇叭催促。'),
  ('2010', '遇校车停车上下学生时，应当停车等待。'),
  ('2011', '先抢救伤员并迅速报警。'),
  ('2012', '没有交通信号的路口应停车让行人先通过。'),
  ('2014', '应主动减速，停车礼让残疾人。');
