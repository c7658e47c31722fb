/*
 * Supplies the fixed text of business-English lessons as static string arrays and computes
 * nothing. Seven scene titles come first, then subtitle lists for scenes 0 and 3, then for each
 * scene or sub-scene a Chinese Lines array with a Details array of the same length. Every Details
 * string ends with a space and an id between '#' signs, and across the arrays, in declaration
 * order, the ids run from 1 to 33 with no gap or repeat.
 */
package unnamed;

// Scene dialogues; each Chinese array pairs index by index with its Details array,
// the English sentence followed by the id of its recording.
public final class ItemData {

    /**
     * Index i names scene i, whose sentences are in the menu arrays numbered i. For example, index
     * 4, 谈判签约, goes with menu4Lines and menu4Details on price and contract. Only scenes 0 and 3
     * split into five sub-scenes.
     */
    public final static String[] menuTitles = new String[] {
        "公司接待", "电话联络", "商务会议", "商务出行", "谈判签约", "商务宴请", "求职面试"
    };

    /**
     * Entry N titles the menu0SubN pair, for N from 0 to 4; for example, index 2, 参观公司, goes with
     * menu0Sub2, which shows the office and the meeting room.
     */
    public final static String[] menu0Titles = new String[] {
        "迎接来访", "介绍同事", "参观公司", "安排日程", "送别客户"
    };

    /**
     * Entry N titles menu3SubN in the same way; for example, index 3, 问路, goes with menu3Sub3 on
     * the way to the railway station.
     */
    public final static String[] menu3Titles = new String[] {
        "预订机票", "机场登机", "酒店入住", "问路", "乘出租车"
    };

    public final static String[] menu0Sub0Lines = new String[] {
        "欢迎来到我们公司。",
        "您有预约吗？"
    };
    /**
     * The English text is everything before the last " #". These ids are 1 and 2, and the five
     * menu0 sub-scenes together take 1 to 10, two each.
     */
    public final static String[] menu0Sub0Details = new String[] {
        "Welcome to our company. #1#",
        "Do you have an appointment? #2#"
    };

    public final static String[] menu0Sub1Lines = new String[] {
        "我来介绍一下，这是我的同事王先生。",
        "很高兴认识您。"
    };
    public final static String[] menu0Sub1Details = new String[] {
        "Let me introduce you. This is my colleague, Mr. Wang. #3#",
        "Nice to meet you. #4#"
    };

    public final static String[] menu0Sub2Lines = new String[] {
        "我带您参观一下我们的办公室。",
        "这是我们的会议室。"
    };
    public final static String[] menu0Sub2Details = new String[] {
        "Let me show you around our office. #5#",
        "This is our meeting room. #6#"
    };

    public final static String[] menu0Sub3Lines = new String[] {
        "您明天上午有空吗？",
        "我们把会议定在周五下午三点吧。"
    };
    public final static String[] menu0Sub3Details = new String[] {
        "Are you free tomorrow morning? #7#",
        "Let's set the meeting for three o'clock on Friday afternoon. #8#"
    };

    public final static String[] menu0Sub4Lines = new String[] {
        "谢谢您的来访。",
        "祝您一路平安。"
    };
    public final static String[] menu0Sub4Details = new String[] {
        "Thank you for your visit. #9#",
        "Have a safe trip. #10#"
    };

    /**
     * Scenes 1, 2 and 4 hold three sentences and the rest hold two. Pairing is by index alone, so
     * changing the length of one array of a pair without the other shifts every later translation.
     */
    public final static String[] menu1Lines = new String[] {
        "您好，这里是ABC公司。",
        "请问您找哪位？",
        "我可以留个口信吗？"
    };
    /**
     * Ids 11 to 13 follow straight on from the last menu0 sub-scene.
     */
    public final static String[] menu1Details = new String[] {
        "Hello, this is ABC Company. #11#",
        "Who would you like to speak to? #12#",
        "May I leave a message? #13#"
    };

    public final static String[] menu2Lines = new String[] {
        "我们开始开会吧。",
        "今天会议的主要议题是新产品的市场推广计划和明年的销售目标。",
        "大家还有其他问题吗？"
    };
    public final static String[] menu2Details = new String[] {
        "Let's start the meeting. #14#",
        "The main topics of today's meeting are the marketing plan for the new product and next year's sales target. #15#",
        "Does anyone have any other questions? #16#"
    };

    public final static String[] menu3Sub0Lines = new String[] {
        "我想订一张去上海的机票。",
        "我要一张往返票。"
    };
    /**
     * The five menu3 sub-scenes take ids 17 to 26, after menu2's 14 to 16.
     */
    public final static String[] menu3Sub0Details = new String[] {
        "I'd like to book a flight to Shanghai. #17#",
        "I'd like a round-trip ticket. #18#"
    };

    public final static String[] menu3Sub1Lines = new String[] {
        "请出示您的护照和机票。",
        "我想要一个靠窗的座位。"
    };
    public final static String[] menu3Sub1Details = new String[] {
        "May I see your passport and ticket, please? #19#",
        "I'd like a window seat. #20#"
    };

    public final static String[] menu3Sub2Lines = new String[] {
        "我预订了一个单人间。",
        "几点退房？"
    };
    public final static String[] menu3Sub2Details = new String[] {
        "I have a reservation for a single room. #21#",
        "What time is check-out? #22#"
    };

    public final static String[] menu3Sub3Lines = new String[] {
        "请问去火车站怎么走？",
        "一直走，然后向左转。"
    };
    public final static String[] menu3Sub3Details = new String[] {
        "Excuse me, how can I get to the railway station? #23#",
        "Go straight ahead and then turn left. #24#"
    };

    public final static String[] menu3Sub4Lines = new String[] {
        "请带我去这个地址。",
        "到机场要多长时间？"
    };
    public final static String[] menu3Sub4Details = new String[] {
        "Please take me to this address. #25#",
        "How long does it take to get to the airport? #26#"
    };

    public final static String[] menu4Lines = new String[] {
        "这是我们能给出的最低价格。",
        "我们希望您能再降价百分之五。",
        "我们明天就可以签合同。"
    };
    /**
     * These are ids 27 to 29. Then menu5 takes 30 and 31 and menu6 takes 32 and 33, the highest,
     * so the next unused id is 34.
     */
    public final static String[] menu4Details = new String[] {
        "This is the lowest price we can offer. #27#",
        "We hope you can lower the price by another five percent. #28#",
        "We can sign the contract tomorrow. #29#"
    };

    public final static String[] menu5Lines = new String[] {
        "今晚我请您吃饭。",
        "为我们的合作干杯！"
    };
    public final static String[] menu5Details = new String[] {
        "I'd like to invite you to dinner tonight. #30#",
        "Here's to our cooperation! #31#"
    };

    public final static String[] menu6Lines = new String[] {
        "请简单介绍一下你自己。",
        "你为什么想来我们公司工作？"
    };
    public final static String[] menu6Details = new String[] {
        "Please tell me a little about yourself. #32#",
        "Why do you want to work for our company? #33#"
    };
}
