/*
 * Holds four pairs of parallel string arrays, with Chinese sentences and their English
 * translations, plus four Chinese section titles, all as public static constants with no methods.
 * A caller picks a pair and uses one index to read both the Chinese entry and its English
 * counterpart, so the two arrays in a pair must keep the same length and the same order. Each
 * English entry ends with a number between # marks inside the string itself, so any code that
 * shows or compares the English text gets that tag with it. The final modifier fixes only the
 * array references, so any code can still overwrite individual elements.
 */
package unnamed;

// Bilingual phrase lists; each Chinese array pairs index by index with the English array that follows it.
public final class PhraseBook {

    /**
     * Four section headings, in the same order as the four array pairs declared below. Nothing in
     * this class links a title to a pair, so the link rests only on that shared order. Reordering
     * the titles or the pairs alone breaks the match.
     */
    public final static String[] sectionTitles = new String[] {
        "情绪状态", "日常生活", "常用问题", "交际应酬"
    };
    
    public final static String[] chinesePhrases = new String[] {
	    "我恐怕我会迟到的。",                 // 0
	    "不关你事！",                     // 1
	    "我想我能准时到。 ",                // 2
	    "我曾试着早起，但是失败了。 ",              // 3
	    "那么早去没有任何意义。 ",                // 4
	    "我在想他们是不是能做到。",                // 5
	    "听起来你想要一个。 ",                  // 6
	    "他好象想要离开。 ",                   // 7
	    "你看起来很好。 ",                   // 8
	    "这场比赛应当是很棒的。",                // 9
	    "我不是故意冒犯你。 ",                // 10
	    "请大家注意一下。",                   // 11
	    "我高兴得说不出话来。",                // 12
	    "我情不自禁！",                    // 13
	    "他是一个多么可爱的小男孩呀！",            // 14
	    "不要把椅子拖来拖去，男孩们！",            // 15
	    "这个玩笑开得有点过分了。",              // 16
	    "只有努力，才能成功。",               // 17
	    "尽管我很烦，我还得继续工作。",            // 18
	    "今天是个好天！",                  // 19
	    "我饿了。 ",                          // 20
	    "真累啊！",                         // 21
	    "这间屋子有点闷。 ",                  // 22
	    "你今天怎么满脸的不高兴。",             // 23,
	    "听到这事我很难过。",                 // 24
	    "别在意。 ",                      // 25
	    "这不是你的错。",                   // 26
	    "振作起来！",                      // 27
	    "我是认真的。 ",                    // 28
	    "我该怎么办？ ",                     // 29
	    "我不知道说什么才好。",              // 30
	    "噢，这得看情况。",                 // 31
	    "太离谱了。",                      // 32
	    "不要惊慌失措。",                   // 33
	    "这鬼天气！",                     // 34
	    "我怀疑。",                      // 35
	    "坚持下去！",                     // 36
	    "别担心。",                      // 37
	    "我爱你！",                      // 38
	    "别紧张。",                       // 39
	    "你出卖我！",                     // 40
	    "怎么样！",                   // 41
        "不论我说什么他都不同意。",             // 42
	    "我认为那电影不怎么样。",             // 43
	    "我想吃一个冰淇淋。",                 // 44
	    "我感谢约翰的及时帮助。",             // 45
	    "总之，我对一切都很厌倦。",             // 46
	    "不必为后果忧虑不安。",              // 47
	    "他为我们树立了一个好榜样。",           // 48
	    "她在这次意外中受到重伤。",           // 49
	    "说实话，我不喜欢迪斯科。",           // 50
	    "我不知道我有没有耐心。",            // 51
	    "我不喜欢你说的话。",               // 52
	    "我第一眼见到她就爱上了她。",          // 53
	    "只要你肯尝试，你一定能做这件事。",     // 54
	    "我被深深地感动了。 ",              // 55
	    "这个真恶心。",                  // 56
	    "真让人失望！",                  // 57
	    "你真让我失望。 ",                // 58
	    "纯属浪费时间。 ",                 // 59
	    "我感到很寂寞。 ",                 // 60
	    "这真让人沮丧。 ",                 // 61
	    "今天，他看上去很郁闷。",             // 62
	    "总比没有强。 ",                  // 63
	    "都已经过去了。",                 // 64
	    "除此之外我别无选择。 ",             // 65
	    "我要是不说那话就好了。",            // 66
	    "我后悔我做的事。", 			 // 67
	    "我再也忍不下去了。 ", 		    // 68
	    "别再辩解了！", 			       // 69
	    "我再也没耐心了。 ",                // 70
	    "真无聊！", 			    // 71
	    "那早过时了。 ", 			    // 72
	    "拜托！",                    // 73
	    "我忍受不了。 ",                   // 74
	    "离我远点儿！", 			    // 75
	    "别紧张。 ", 					// 76
    };


    public final static String[] englishPhrases = new String[] {
	"I'm afraid that I will be late. #269#", // 0  "我恐怕我会迟到的。",
	"None of your business!  #270#",  // 1 "不关你事！",
	"I guess I could come on time. #271#", // 2 "我想我能准时到。 ",
	"I tried getting up early, but I failed. #272#", // 3  "我曾试着早起，但是失败了。 ",
	 "It doesn't make any sense to get there so early.#273#", // 4 "那么早去没有任何意义。 ",
	 "I wonder if they can do it. #274#", // 5  "我在想他们是不是能做到。",
	 "It sounds like you want it. #275#", // 6   "听起来你想要一个。 ",
	 "It seems that he wanna go. #276#", // 7   "他好象想要离开。 ",
	 "You look good. #277#", // 8    "你看起来很好。 ",
	 "The game is supposed to be wonderful.  #278#", // 9 "这场比赛应当是很棒的。",
	 "I didn't mean to offend you. #279#", // 10 "我不是故意冒犯你。 ",
	 "May I have your attention, please?  #280#", // 11  "请大家注意一下。",
	 "I am too happy to speak.  #281#", // 12   "我高兴得说不出话来。",
	 "I can't help it!  #282#", //13   "我情不自禁！",
	 "what a lovely little boy he is! #283#", // 14   "他是一个多么可爱的小男孩呀！",
	 "Don't pull the chairs around,boys! #284#", // 15   "不要把椅子拖来拖去，男孩们！",
	 "This joke has gone a little too far． #285#", // 16 "这个玩笑开得有点过分了。",
	 "Only by working hard can we succeed in doing everything.#286#", // 17 "只有努力，才能成功。",
	 "I will continue my job, though I am tired of it.#287#", // 18 "尽管我很烦，我还得继续工作。",
	 "It's a nice day!#288#", // 19 "今天是个好天！",
	 "I'm hungry.#289#", // 20 "我饿了。",
	 "I'm tired.#290#", // 21 "真累啊！",
	 "It's stuffy in this room.#291#", // 22 "这间屋子有点闷。",
	 "You don't look very happy today. #292#", // 23 "你今天怎么满脸的不高兴。",
	 "I'm sorry to hear that.#293#", // 24 "听到这事我很难过。",
	 "Never mind. #294#", // 25 "别在意。",
	 "It's not your fault.#295#", // 26 "这不是你的错。",
	 "Cheer up!#296#", // 27  "振作起来！",
	 "I'm serious.#297#", // 28 "我是认真的。",
	 "What am I supposed to do? #298#", // 29 "我该怎么办？",
	 "I don't know what to say.#299#", // 30 "我不知道说什么才好。",
	 "Well，it depends  #300#", // 31  "噢，这得看情况。",
	 "It's going too far. #301#", // 32  "太离谱了。",
	 "Don't lose your head。#302#", // 33 "不要惊慌失措。",
	 "What horrible weather! #303#", // 34 "这鬼天气！",
	 "I doubt it #304#", // 35 "我怀疑。",
	 "Keep it up! #305#", // 36 "坚持下去！",
	 "Don't worry． #306#", // 37 "别担心。",
	 "I love you! #307#", // 38 "我爱你！",
	 "Take it easy． #308#", // 39 "别紧张。",
	 "You set me up! #309#", // 40 "你出卖我！",
	 "How's it going? #311#", // 41  "怎么样！",
	 "What ever I said，he disagrees． #312#", // 42 "不论我说什么他都不同意。",
	 "I don't think much of the movie． #313#", // 43 "我认为那电影不怎么样。",
	 "I feel like eating an ice-cream． #314#", // 44 "我想吃一个冰淇淋。", 
	 "I appreciate John's helping in time． #315#", // 45 "我感谢约翰的及时帮助。",
	 "In a word，I am tired of everything． #316#", // 46 "总之，我对一切都很厌倦。",
	 "Don't be uneasy about the consequence.#317#", // 47 "不必为后果忧虑不安。",
	 "He set up a fine example to all of us. #318#", // 48 "他为我们树立了一个好榜样。",
	 "She was injured badly in the accident.#319#", // 49 "她在这次意外中受到重伤。",
	 "To tell the truth, I don't like disco. #320#", //50 "说实话，我不喜欢迪斯科。",
	 "I don't know if I'll have the patience.#321#", //51 "我不知道我有没有耐心。",
	 "I don't like what you are saying.#322#", //52 "我不喜欢你说的话。",
	 "I fell in love with her at first sight.#323#",//53 "我第一眼见到她就爱上了她。",
	 "If you would only try, you could do it.#324#", //54 "只要你肯尝试，你一定能做这件事。",
	 "I was deeply moved.#325#", //55 "我被深深地感动了。",
	 "This is disgusting.#326#", //56 "这个真恶心。",
	 "What a disappointment! #327#", //57 "真让人失望！",
	 "You let me down. #328#", //58 "你真让我失望。",
	 "It's a waste of time.#329#",//59 "纯属浪费时间。",
	 "I feel lonely. #330#",//60 "我感到很寂寞。",
	 "It's depressing. #331#", //61 "这真让人沮丧。",
	 "He looks gloomy today. #332#",//62 "今天，他看上去很郁闷。",
	 "Better than nothing. #333#",//63 "总比没有强。",
	 "It's history. #334#",//64 "都已经过去了。",
	 "I have no other choice but to do so. #335#", //65 "除此之外我别无选择。",
	 "I shouldn't have said that. #336#",//66 "我要是不说那话就好了。",
	 "I regret doing that. #337#", //67 "我后悔我做的事。",
	 "I can't take it any more. #338#", //68 "我再也忍不下去了。",
	 "No more excuses! #339#", //69 "别再辩解了！",
	 "I've run out of patience. #340#", // 70 "我再也没耐心了。",
	 "It's boring. #341#", //71 "真无聊！",
	 "It's out of date. #342#", // 72 "那早过时了。",
	 "Give me a break.#343#", // 73 "拜托！",
	 "I can't stand it.#344#", // 74"我忍受不了。",
	 "Leave me alone!#345#", //75 "离我远点儿！",
	 "Take it easy. #346#", //76 "别紧张。",
	 
};





/**
 * 126 entries, indices 0 to 125, matched by position to englishDialogues. The trailing index
 * comments label only some positions, so counting from the nearest label is the way to find an
 * index. Three texts appear twice: indices 16 and 90, 17 and 94, and 24 and 116. A lookup by text,
 * such as Arrays.asList(chineseDialogues).indexOf("我怀疑那故事是不是真的。"), returns 16 and so the #363#
 * translation, never reaching index 90 and its #438# translation.
 */
public final static String[] chineseDialogues = new String[] {
		"我想睡。",            // 0
		"我想吃点东西。",
		"讲一口流利的英语需要多年的练习。 ",
		"样样通，样样松。",
		"今天不象昨天那么冷。 ",              // 4
		"那可能对你有好处。 ",         
		"尽可能快！ ",  
		"请你再说一遍！",  
		"这没你的事！",
		"今天我不能去看她。",     
		"河上有一座桥。",
		"你能到我的住处来接我吗？", 
		"他开车比你小心。", 
		"她的鞋子和她的衣服很搭配。",      
		"他建议你立刻离开这儿。", 
		"价格包括邮资在内。",               // 15
		"我怀疑那故事是不是真的。",
		"我要冲洗这卷胶卷。",
		"约翰逊老师负责该班。",
		"我们当中没有一个人今天带吃的了。",     //19
		"那块石头是这块的四倍大。",
		"我不管他来不来。",
		"我和我哥哥有很多相同之处。",
		"盼迅速答复。",
		"这个与那个无法比较。",      // 24
		"不管你是谁，都不能这么做。",
		"我愿意帮你带个信。",
		"这个问题对我说来太难了。",
		"她害怕一个人待在家里。",
		"我想兑换旅行支票。",                 // 29
		"与他的朋友的不同，他从不轻言放弃。",
		"你的英语正在渐渐提高。",
		"这一地区三分之一的地方都是树木。",
		"我不仅认识他，还是他的同学。",
		"中国是世界上最大的国家之一。",     //34
		"该起床了！ ",
		"别忘了扔垃圾呀。 ", //36
		"今天好像要下雨。 ", 
		"把地扫扫。 ",
		"公园里人挤人。 ",            // 39
		"我经常下班以后运动。 ",
		"我戒烟了。 ",
		"我没带现金。 ",//42 
		"我别无选择。",
		"我们尽力而为。",   // 44
		"说来话长。 ",
		"她开不得玩笑。",
		"这样太耽误时间了。",
		"我简直说不出话来。 ",                 // 48
		"对这件事我不觉得后悔。", //49
		"当心。", 
		"注意！",
		"不许动！", 
		"我也这么想。", 
		"我是单身。",         // 54
		"不要紧。", 
		"没问题！", 
		"就这样！", 
		"时间快到了。", 
		"算上我。", 
		
		"我是他的影迷。",      // 60	
		"他和我同岁。",
		"给你。", //62
		"没有人知道。", 
		"太遗憾了！", 
		"一定要小心！", 
		"我在节食。", 
		"时间就是金钱。", 
		"你做得对。", 
		"祝你玩得开心！",    // 69
		"先生，对不起。",
		"我没有头绪。", 
		"三思而后行。", 
		"来的人我们都欢迎。", 
		"你应该亲自看看它。", 
		"他给自己盖上一条被。", 
		"他觉得我讲课有趣。", 
		"他大概只有五英尺高。", 
		"她全家人都是音乐爱好者。", 
		"我发现他在椅子上坐着。", 
		
		"我在这辆破车上花了不少时间。",  //80
		"我在这附近丢了门钥匙。",
		"我不是在猜想，我真的知道。",
		"是该告诉她真相的时候了。",
		"大部分游戏差不多都是这个价钱。", 
		"我父母想让我出国。", 
		"她一直收集邮票。", 
		"天上有很多星星。",
		"我们是今天下午到达伦敦的。",
		"它发行的当天我就买了。",

		"我怀疑那故事是不是真的。", 
		"我得知我测验及格了。", 
		"我将请教医生的意见。", 
		"孩子们都喜欢冰淇淋。", 
		"我要冲洗这卷胶卷。", 
		"我们自己做这件事，行吗？", 
		"请问你们需要多少数量的货物？", 
		"没有人曾解决过这个问题。", 
		"我们学校占地面积1000平方米。", 
		"人们非常喜爱这些邮票。", 
		"这位编辑漏掉了一个印刷错误。",
		"你确实对流行音乐很有鉴赏力。",
		"手艺差的工人总是抱怨工具不好使。",
		"即使小孩儿都能回答这个问题。",
		"他脑子里尽足奇思怪想。", 
		"他是公认的傻瓜。", 
		"他双臂交叉于胸前地坐在那里。",
		"他的蛋糕是我的四倍大。", 
		"我不管天会不会下雨。", 
		"我还没有碰到你的牙齿呢。", 
		"无论从哪方面来看，这都是一本好书。",
		"很明显，是猫偷吃的！",
		"秘密在人群当中传播开来。",
		"这兄弟俩看上去很相像。",
		"他们的兴趣是听别人说话。",
		"公园里有一个布告。", 
		"这个与那个无法比较。", 
		"不管你是谁，都不能进去。", 
		"你应该把这些词背熟。", 
		"他得照顾他生病的母亲。", 
		
		"他雇用了一个工人打理房子。", 
		"我无法使这部机器正常运转。", 
		"我刚收到我妹妹玛丽的一封信。",
		"我喜欢这套衣服。", 
		"你满意你的新车吗？ ", 
		        
		"我喜欢喝西土豆汤。",
};



/**
 * 126 entries, the same count as chineseDialogues, which keeps every index valid in both arrays.
 * Adding or removing an entry here without the same change there shifts every later pair. Tags run
 * from #347# to #473#, and #402# does not appear: index 54 ends in #401# and index 55 in #403#.
 * Indices 16 and 90 have identical English sentences but different tags, so as whole strings they
 * are distinct and neither equals the other.
 */
public final static String[] englishDialogues = new String[] {

	"I feel like sleeping.  #347#", // 0
	"I want something to eat. #348#",
	"It took years of practice to speak English fluently. #349#",
	"To know everything is to know nothing. #350#",
	"It's not as cold  as it was yesterday. #351#",   // 4
	"That might be good to you. #352#",
	"As soon as possible! #353#",
	"I beg your pardon! #354#",
	"There is nothing on your business! #355#",
	"I won't be able to see her today. #356#",   // 9
	"There is a bridge over the river. #357#",
	"Will you pick me up at my place? #358#",
	"He drives more carefully than you． #359#",
	"Her shoes go with her clothes. #360#",
	"He suggests you leave here at once．#361#", // 14
	"The price includes postage charges. #362#",
	"I doubted whether the story is true． #363#",
	"I'd like to get this film developed． #364#",
	"Mr. Johnson is in charge of this class. #365#",
	"None of us brings food today. #366#",   // 19
	"That stone is four times as big as this one. #367#",
	"I do not care whether he comes or not. #368#",
	"I have a lot in common with my brother. #369#",
	"I'm looking forward to a prompt reply.#370#",
	"This one cannot compare with that one. #371#",  // 24
	"You can't do this no matter who you are. #372#",
	"I would like to take this message for you. #373#",
	"This question is too difficult for me.#374#",
	"She feared staying alone at home. #375#",
	"I'd like to cash a traveler's check please.#376#", // 29
	"Unlike his friends, he never gives up easily.#377#",
	"Your English is improving little by little.#378#",
	"One third of this area is covered with trees.#379#",
	"Not only did I know him, but I was his classmate.#380#",
	"China is one of the biggest countries in the world. #381#", // 34
	"It's time to get up!#382#",
	"Don't forget to take out the garbage.#383#",
	"It might rain today.#384#",
	"Please sweep the floor.#385#",
	"The park was crowded.#386#",  // 39
	"I usually work out after work. #387#",
	"I quit smoking.#388#",
	"I'm out of cash. #389#",
	"I have no choice．  #390#",
	"We'll try our best．  #391#",   // 44
	"It's a long story．#392#",
	"She can't take a joke．  #393#",
	"It really takes time． #394#",
	"I could hardly speak． #395#",
	"I felt no regret for it． #396#",   // 49
	"Watch out! #397#",
	"Be careful! #398#",
	"Don't move! #399#",
	"I think so． #400#",
	"I'm single． #401#",    // 54
	"Never mind．#403#",
	"No problem! #404#",
	"That's all! #405#",
	"Time is up． #406#",
	"Count me on #407#",   // 59
	
	"I'm his fan。 #408#",
	"He is my age． #409#",
	"Here you are． #410#",
	"No one knows. #411#",
	"What a pity! #412#",   // 64
	"To be careful! #413#",
	"I'm on a diet． #414#",
	"Time is money． #415#",
	"You did right． #416#",
	"Enjoy yourself! #417#",   // 69	
	
	"Excuse me，Sir． #418#",
	"I have no idea． #419#",
	"Think carefully before you act． #420#",
	"Who ever comes will be welcomed． #421#",
	"You should look at it yourself． #422#", // 74
	"He covered himself with a quilt． #423#",
	"He found my lecture interesting． #424#",
	"He is only about five feet high. #425#",
	"Her family are all music lovers． #426#",
	"I found him seated on the bench． #427#", // 79
	"I gave much time to the old car． #428#",
	"I lost the door key about here. #429#",
	"I'm not guessing，I really know． #430#",
	"It's time to tell her the truth． #431#", // 83
	"Most games cost about that much． #432#",
	"My parents want me to go abroad． #433#",
	"She has been collecting stamps． #434#",
	"There are many stars in the sky． #435#",
	"We get to London this afternoon． #436#",    // 88
	"I bought it the day it was released. #437#",

	"I doubted whether the story is true． #438#",
	"I learnt that I had passed the test． #439#",
	"I will seek from my doctor's advice． #440#",
	"Ice cream is popular among children． #441#",    // 93
	"I'd like to get this film developed． #442#",
	"Let us do it by ourselves，will you? #443#",
	"May I know the quantity you require? #444#",
	"Nobody has ever solved this problem． #445#",
	"Our school covers 1000 square meters． #446#", // 98
	"People enjoyed the stamps very much． #447#",
	"The editor overlooked a print error． #448#",
	"You really have an ear for pop music. #449#",
	"A bad workman quarrels with his tools.#450#",
	"Even a child can answer this question.#451#",  // 103
	"He has many strange ideas in his mind. #452#",
	"He is commonly supposed to be foolish.#453#",
	"He sat with his arms across the chest. #454#",
	"His cake is four times as big as mine.#455#",
	"I do not care whether it rains or not. #456#",   // 108
	"I haven't even touched your tooth yet. #457#",
	"It is an excellent book in every way. #458#",
	"It is clear that the cat has eaten it!#459#",
	"The secret was spread among the crowd.#460#",
	"The two brothers look very much alike. #461#",   // 113
	"Their interest is listening to others. #462#",
	"There was a notice in the park. #463#",
	"This one cannot compare with that one.  #464#",
	"You can't go in no matter who you are. #465#",
	"You should learn these words by heart. #466#",   // 118
	
	"He has to take care of his sick mother. #467#",
	"He hired a workman to maintain the house.#468#",
	"I can't make this machine run properly.#469#",
	"I have just heard from my sister, Mary.#470#",
	"I like this dress.#471#",    // 123
	"Are you satisfied with your new car? #472#",
	"Potato soup is my cup of tea.#473#",
};


/**
 * 61 entries, indices 0 to 60, matched by position to englishQuestions. Indices 32 and 45 hold the
 * same text "你怎么了？" but pair with different translations, "What's the matter?" and "What happened
 * to you?". Code that starts from the Chinese text and searches for its index can only ever reach
 * one of those two translations.
 */
public final static String[] chineseQuestions = new String[] {
		"你们的办公室在哪？",  
		"你的目标是什么？ ",   
		"这家店什么时候开始营业？",  
		"你肯定你八点能回来吗？ ",  
		"你要不要看看呢？", 
		"你能告诉我到那里怎么走吗？", // 5
		"能帮我个忙吗？ ",  
		"你知道那个新购物中心吗？ ", 
		"你介意我明天请假吗？",  
		"你这次面试的结果如何？", 
		"你周末过得怎么样？ ", 
		"你以前试过这个吗？", 	
		"我们改成明天去怎么样？", 
		"你对北京印象如何？",    
		"你赚了多少钱？ ",          // 14
		"到你家要多久？ ", 
		"你在这里多久了？",      
		"这就是你不想来的原因吗？",  
		"你对你新家看法如何？",  
		"有我的留言吗？", 
		
		"你没有问题吧？",            // 20
		"我应该怎样做？",  
		"你明晚有空吗？",    
		"你要留话吗？", 
		"你能给我讲讲关于世界杯足球赛的状况吗？", 
		"睡得好吗？",
		"你锁门了吗？ ", 
		"你今天会回来得晚吗？", 
		"还要多久才好呀？",   // 28 
		"有什么好看的节目吗？ ", 
		
		"过生日想要什么礼物？",   // 30
		"能帮我换开100元吗？ ", 
		"你怎么了？", 
		"你没事吧？",
		"到底怎么回事？", 
		"谁让你烦躁了？", 
		"这个周末你有空吗？", 
		"能给我你的电话号码吗？ ", 
		"我们什么时候出发？",      
		"你想去看电影吗？",      // 39
		"这位子有人吗？",
		"1天多少钱？", 
		"去喝一杯怎么样？", 
		"一切还好吧？", 
		"我可以用你的笔吗？",        
		"你怎么了？",
		"好天气，是吗？", 
		"有什么事吗？", 
		"猜猜看？", 
		"有什么新鲜事吗？",
		
		"好点了吗？", 
		"你肯定吗？", 
		"非做不可吗？", 
		"还要别的吗？", 
		"帮个忙，好吗？",  // 54
		"是哪一位？",
		"你的生意做得怎样？", 
		"我们可以在哪里提出保险赔偿？",
		"为什么不让我去你那接你呢？", 
		"你为什么不去参加一个有氧健身班呢？",   //59
		
		"这两张票给我行不行？",    
};

/**
 * 61 entries, matching chineseQuestions. Tags run from #474# to #537#, with 525, 531 and 533
 * absent. Entries 9, 14 and 16 contain an ideographic space (U+3000) before the tag. String.trim()
 * leaves that character in place because it only removes characters up to U+0020. String.strip()
 * removes it, because Character.isWhitespace is true for it.
 */
public final static String[] englishQuestions = new String[] {
		"Where is your office?  #474#", // 0
		"What is your goal? #475#",
		"When is the shop opening?  #476#",
		"Are you sure you can come back by eight? #477#",
		"Would you like to see it?  #478#",        // 4
		"Can you tell me how to get there?  #479#",
		"Could you please do me a favor? #480#",
		"Did you hear about the new shopping center? #481#",
		"Do you mind if I take tomorrow off?  #482#",
		"How did you do on your interview?　 #483#", // 9
		"How was your weekend?#484#",
		"Have you ever tried this before? #485#",
		"How about if we go tomorrow instead?  #486#",
		"How do you like Beijing?  #487#",
		"How much money did you earn?　#488#", // 14
		"How long does it take to get to your home? #489#",
		"How long have you been staying here?　 #490#",
		"Is that why you don't want to come?  #491#",
		"What do you think of your new home?  #492#",
		"Any messages for me?  #493#",      // 19
		"All right with you?  #494#",
		"What should I do? #495#",
		"Will you be free tomorrow evening? #496#",// 22
		"Would you like to leave a message? #497#",
		"Can you put me in the picture about the World Cup Football Match?#498#",
		"Did you sleep well?#499#", // 25	
		"Did you lock the door?#500#", 		// 26
		"Are you gonna be late today?#501#",
		"How soon can you get it ready?#502#",
		"Are there any good programs on TV?#503#",
		"What do you want for your birthday?#504#", // 30	
		
		"Do you have change for one hundred yuan? #505#", // 31
		"What's the matter? #506#", // 32
		"Are you okay? #507#", // 33
		"What's going on?#508#",
		"Who are you irritated with?#509#", // 35	
		
		"Are you free this weekend? #510#",// 36
		"Could you give me your phone number? #511#",
		"What time shall we leave?#512#",
		"Would you like to go to a movie?#513#",
		"Is this seat taken? #514#", // 40
		
		"How much is it per day? #515#",  // 41
		"How about a drink?#516#",
		"How's everything? #517#",
		"May I use your pen? #518#",
		"What happened to you? #519#", // 45
		
		"A lovely day，isn't it? #520#",
		"What's up? #521#",
		"Guess what? #522#",
		"What's new? #523#",
		"Feel better? #524#", // 50
		
		"Are you sure? #526#", // 51
		"Do l have to? #527#",
		"Any thing else? #528#",
		"Do me a favor? #529#",
		"Who's calling? #530#", // 55	
		
		"How is your business? #532#",// 56
		"Where can we make the insurance claim? #534#",
		"Why don't I pick you up at your house? #535#",
		"Why don't you attend an aerobic class? #536#",
		"Could I have those two tickets, please?#537#", // 60
};


/**
 * 32 entries, indices 0 to 31, each labelled by its trailing comment and matched by position to
 * englishReplies. Entries 12, 20 and 21 end with a space that is kept as part of the value.
 */
public final static String[] chineseReplies = new String[] {
		"很高兴见到你。", // 0
		"我喜欢你的幽默感。", 
		"我会打电话给你。", 
		"我需要你的帮助。", 
		"我期望见到你。", // 4
		
		"我不能这么做。", // 5
		"让我告诉你原因。", // 6
		"我很喜欢和你聊天。", // 7
		"这是我的名片。", // 8
		"他已经习惯在那工作了。", // 9
		
		"很遗憾，你没有通过。", //10
		"我知道你想要什么。", //11
		"我必须先和我的老板确认一下。 ", //12
		"是我们该离开的时候了。 ", //13
		"谢谢你请我吃这么好吃的晚餐。", //14
		
		"我想你知道我在说什么。", //15
		"我们都赞同这项计划。", //16
		"你很快就会习惯于这项工作的。", //17
		"直到上周我才得到信。", //18
		"早晨好！", //19
		
		"我祝你成功！ ", //20
		"恭喜高升！ ", //21
		"听起来很不错。", //22
		"目前为止还不错。", //23
		"好久不见！", //24	
		
		"我马上就到。", //25
		"干杯(见底)！", //26
		"别客气。", //27
		"保持联络。", //28
		"我们意见分歧。", //29
		
		"你能适应新的工作吗？", //30
		"一举两得。", //31	
};

/**
 * 32 entries, the same count as chineseReplies. The trailing labels at 0, 4, 19, 28, 29 and 31
 * line up with the labels on the Chinese side at the same indices. Tags run from #538# to #570#,
 * and #543# does not appear: index 4 ends in #542# and index 5 in #544#. As in the other English
 * arrays, the tag cannot be turned into an index by a fixed offset.
 */
public final static String[] englishReplies = new String[] {
		"I'm happy to meet you. #538#",// 0
		"I like your sense of humor.  #539#", 
		"I'll call you.  #540#", 
		"I need your help.  #541#",  
		"I'm looking forward to seeing you.  #542#",  // 4
		"I can't do this.  #544#",  
		"Let me tell you why.  #545#", 
		"I enjoy talking with you very much.  #546#",
		"Here is my  name card. #547#",
		
		"He is used to working there.#548#",
		"I'm sorry that you didn't pass.  #549#",
		"I know what you want.  #550#", 
		"I'll have to check with my boss first.#551#",  
		"It's time for us to leave. #552#", 
		
		"Thanks for treating me such a delicious dinner.  #553#",
		"You know what I'm talking about.#554#",
		"We are all in favor of this plan． #555#",   
		"You will soon get used to the work． #556#",   
		"Not until last week did I get the message.#557#", 	
		
		"Good morning.#558#",         // 19
		"I wish you success!#559#", 
		"Congratulations on your promotion!#560#",
		"It sounds great!  #561#",
		"So far，So good．  #562#",
		
		"Long time no see! #563#",
		"I'll be right there．  #564#",
		"Bottoms up!#565#",
		"Help yourself． #566#",
		"Keep in Touch． #567#",  //28
		
		"We are divided in our opinions． #568#",// 29
		"Can you adapt yourself to the new job? #569#",
		"You can kill two birds with one stone.#570#", // 31	
};
}
